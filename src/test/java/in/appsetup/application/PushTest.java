/*
 * Passes data maps straight to the FCM service's onMessageReceived and reads what Robolectric's
 * NotificationManager shadow records. A map typed result is rendered with the custom result
 * layout, while other maps use title and body as a big-text notification. Each test checks that
 * the content intent targets the splash. Permission is granted or denied per test through the
 * application shadow. A notificationsEnabled flag in the Preferences shared preferences can also
 * switch pushes off.
 */
package in.appsetup.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.appsetup.application.theme1.activities.SplashActivity;
import in.appsetup.application.theme1.service.FCM;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

/** Push messages become notifications unless switched off or not permitted. */
public class PushTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call sets up a new FCM service, but the list holds every notification posted in the
     * test, so get(0) is the first one.
     */
    private List<Notification> push(Map<String, String> data) {
        Robolectric.setupService(FCM.class).onMessageReceived(new RemoteMessage(data));
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void resultMessageShowsTheResultLayoutAndOpensTheSplash() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Notification shown = push(Map.of("type", "result", "title", "Sunrise", "single", "123", "jodi", "45", "patti", "678")).get(0);
        assertEquals("notification_channel_id", shown.getChannelId());
        FrameLayout parent = new FrameLayout(app);
        // Inflates the notification's RemoteViews into a real view so its text views can be read.
        android.view.View view = shown.contentView.apply(app, parent);
        assertEquals("Sunrise", ((TextView) view.findViewById(R.id.market_name)).getText().toString());
        // open_ank shows the jodi value, 45.
        assertEquals("45", ((TextView) view.findViewById(R.id.open_ank)).getText().toString());
        // The shadow returns the Intent wrapped in the PendingIntent, so its target component can
        // be checked.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void otherMessageShowsTitleAndBody() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Notification shown = push(Map.of("title", "Bonus", "body", "Deposit today for 5% extra")).get(0);
        assertEquals("Bonus", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Deposit today for 5% extra", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void nothingIsShownWhenSwitchedOffOrNotPermitted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The second push is sent with permission granted, so the disabled preference alone must
        // suppress it.
        assertTrue(push(Map.of("title", "Hi", "body", "there")).isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // commit writes synchronously, so the service sees the flag on the next push.
        app.getSharedPreferences("Preferences", 0).edit().putBoolean("notificationsEnabled", false).commit();
        assertTrue(push(Map.of("title", "Hi", "body", "there")).isEmpty());
    }
}
