package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.callbacks2.CallbackDispatcher;
import app.setup.AppSetupHelper;

import core.ResultCallback;

/**
 * User info loaded after login (kind 5) or registration (kind 6): the dispatcher's target
 * activity opens the main screen and finishes.
 */
public final class UserInfoCallback implements ResultCallback {
    public final Object dispatcher;

    /**
     * kind is not kept, so login and registration behave alike.
     */
    public UserInfoCallback(Object dispatcher, int kind) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(Boolean result) {
        // The dispatcher must be a CallbackDispatcher whose target is an Activity.
        Activity activity = (Activity) ((CallbackDispatcher) this.dispatcher).target;
        AppSetupHelper.dismissProgress();
        activity.startActivity(new Intent(activity, AppSetupHelper.getMainActivityClass()));
        // finish() removes the login or register screen, so Back cannot return to it.
        activity.finish();
    }
}
