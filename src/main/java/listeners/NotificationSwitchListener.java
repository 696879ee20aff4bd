package listeners;

import android.app.Activity;
import android.widget.CompoundButton;

import common.AppConfig;

// Theme 2's drawer switch: saves "notificationsEnabled", which FCM reads before notifying.
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public NotificationSwitchListener(Activity activity, int kind) {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // apply saves asynchronously. activity and kind are not used.
        AppConfig.preferences.edit().putBoolean("notificationsEnabled", checked).apply();
    }
}
