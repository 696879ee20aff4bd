/*
 * Result callback that branches on kind: for kind 7 it casts target to the splash activity and
 * launches the main activity class that AppSetupHelper picks. The Boolean result is never read.
 */
package actions;

import android.content.Intent;

import app.setup.AppSetupHelper;

import core.ResultCallback;

import in.appsetup.application.theme1.activities.SplashActivity;

/** Kind 7 (target SplashActivity): user info loaded, open the main screen. */
public final class ActionRunnable implements ResultCallback {
    public Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Boolean result) {
        // Any other kind does nothing.
        if (this.kind == 7) {
            SplashActivity splash = (SplashActivity) this.target;
            splash.launchActivity(new Intent(splash, AppSetupHelper.getMainActivityClass()));
        }
    }
}
