/*
 * Turns incoming Firebase data messages into local notifications. It first checks the
 * "notificationsEnabled" flag in the "Preferences" file (the same flag MainActivity's switch
 * shows, default true). On Android 13 and later it then checks the POST_NOTIFICATIONS permission.
 * A data type of "result" fills a custom RemoteViews layout from the title, single, jodi and patti
 * keys. Any other type gets a plain title and body with expandable text. Both kinds open
 * SplashActivity on tap and post on "notification_channel_id", which is created on every message.
 * A message with an empty data payload posts nothing.
 */
package in.appsetup.application.theme1.service;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import in.appsetup.application.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;

import in.appsetup.application.theme1.activities.SplashActivity;

import app.setup.AppSetupHelper;

import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

public class FCM extends FirebaseMessagingService {

    /**
     * Loaded on the first message and kept for the life of the service instance.
     */
    public SharedPreferences preferences;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (preferences == null) {
            preferences = getSharedPreferences("Preferences", MODE_PRIVATE);
        }
        AppSetupHelper.logDebug("AppSetupNotification", "Can show: " + preferences.getBoolean("notificationsEnabled", true));
        // With the default true, notifications show until the user turns the flag off.
        if (!preferences.getBoolean("notificationsEnabled", true)) {
            return;
        }
        // From API 33, posting needs the runtime permission; without it the message is dropped
        // silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                getApplicationContext().checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (message.getData().size() > 0) {
            Map<String, String> data = message.getData();
            // Calling equalsIgnoreCase on the literal makes a missing type go to the else branch
            // instead of throwing; "Result" also matches.
            if ("result".equalsIgnoreCase((String) data.get("type"))) {

                // Intent to launch app when notification is clicked
                Intent intent = new Intent(this, SplashActivity.class);
                // If SplashActivity is already in the task, the activities above it are cleared
                // instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_IMMUTABLE gives the PendingIntent the mutability flag that Android 12 and
                // later require.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this, 0, intent, PendingIntent.FLAG_IMMUTABLE
                );

                // Parse the result data
                String marketName = (String) data.get("title");
                String openPana = (String) data.get("single");
                String openAnk = (String) data.get("jodi");
                String closePana = (String) data.get("patti");

                // Create custom notification layout
                RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.custom_notification_layout);
                // The title is always set, even when null; the other three keys are set only when
                // present, so missing ones keep the layout's default text.
                notificationLayout.setTextViewText(R.id.market_name, marketName);
                if (openPana != null) notificationLayout.setTextViewText(R.id.open_pana, openPana);
                if (openAnk != null) notificationLayout.setTextViewText(R.id.open_ank, openAnk);
                if (closePana != null) notificationLayout.setTextViewText(R.id.close_pana, closePana);

                // Build the notification
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                        "notification_channel_id");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                // The same layout is used for both the collapsed and the expanded view.
                builder.setCustomContentView(notificationLayout);
                builder.setCustomBigContentView(notificationLayout);
                builder.setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                builder.setOngoing(false);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                // Before Android 8 this turns on the default sound, vibration and lights; from
                // Android 8 the channel's settings decide them.
                builder.setDefaults(Notification.DEFAULT_ALL);

                // Show the notification
                NotificationManagerCompat managerHelper = NotificationManagerCompat.from(this);

                // Create the notification channel
                NotificationChannel notificationChannel = new NotificationChannel(
                        "notification_channel_id",
                        "App Notifications",
                        NotificationManager.IMPORTANCE_HIGH
                );
                notificationChannel.setDescription("App Notifications");
                // Creating a channel whose id already exists leaves its importance unchanged, so
                // repeating this on every message is harmless.
                managerHelper.createNotificationChannel(notificationChannel);
                // The id is the current time in milliseconds cut to 32 bits, so each message posts
                // a new notification. Two messages in the same millisecond share an id, and the
                // second replaces the first.
                managerHelper.notify(
                        (int) (System.currentTimeMillis()),
                        builder.build()
                );

            } else {
                // Handle other notification types
                String title = (String) data.get("title");
                // Title and body may be null when the keys are absent.
                String body = (String) data.get("body");

                // Intent to launch app when notification is clicked
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this, 0, intent, PendingIntent.FLAG_IMMUTABLE
                );

                // Build the notification
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                        "notification_channel_id");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle(title);
                builder.setContentText(body);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                // The expanded view shows the full body, which the collapsed single line would cut
                // off.
                style.bigText(body);
                builder.setStyle(style);
                builder.setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                // Set default notification options (sound, vibration, etc.)
                builder.setDefaults(Notification.DEFAULT_ALL);

                // Show the notification
                NotificationManagerCompat managerHelper = NotificationManagerCompat.from(this);

                // Create the notification channel
                NotificationChannel notificationChannel = new NotificationChannel(
                        "notification_channel_id",
                        "App Notifications",
                        NotificationManager.IMPORTANCE_HIGH
                );
                notificationChannel.setDescription("App Notifications");
                managerHelper.createNotificationChannel(notificationChannel);
                managerHelper.notify(
                        (int) (System.currentTimeMillis()),
                        builder.build()
                );
            }
        }
    }
}
