/*
 * Response listener for a sign-out request: it logs the reply, hides the progress dialog, drops
 * the cached user and profile, and starts the login screen.
 */
package core;

import android.content.Context;
import android.content.Intent;

import app.setup.AppSetupHelper;

import common.AppConfig;

import in.appsetup.application.theme1.activities.LoginActivity;

/** signOut reply: clears the in-memory user and opens Login as a new task. */
public final class LogoutListener implements ResponseListener {
    public final Context context;

    public LogoutListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onResponse(String response) {
        AppSetupHelper.logDebug("AppSetup", response);
        AppSetupHelper.dismissProgress();
        AppConfig.currentUser = null;
        AppConfig.profile = null;
        Intent intent = new Intent(this.context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK discards the existing back stack, so Back cannot return to
        // signed-in screens. It also lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.context.startActivity(intent);
    }
}
