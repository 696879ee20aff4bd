/*
 * Dials support at once when CALL_PHONE is already granted. Otherwise it only asks for the
 * permission, and the answer reaches the activity's onRequestPermissionsResult with request code
 * 1.
 */
package listeners;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.setup.AppSetupHelper;

// The "call" FAB of themes 1 and 2: dials support, asking for CALL_PHONE first (request code 1).
public final class ButtonClickListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * The view and kind arguments are ignored.
     */
    public ButtonClickListener(Activity activity, View view, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            AppSetupHelper.dialSupport();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
