/*
 * Handles both clicks of the withdraw screen by kind. Kind 0 finishes the activity. Any other kind
 * checks the amount against AppConfig's limits and posts it, with the profile's saved method, to
 * the callbacks2 CallbackDispatcher with type 7.
 */
package listeners;

import android.view.View;

import app.callbacks2.CallbackDispatcher;
import app.setup.AppSetupHelper;

import common.AppConfig;

import in.appsetup.application.theme1.activities.WithdrawActivity;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

// Kind 0: back closes the screen. Kind 1: submits the withdrawal (within the config's limits).
public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    public final int kind;

    public WithdrawClickListener(WithdrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        String text = activity.amountField.getText().toString().trim();
        // Non-numeric input, or more than 9 digits, becomes 0.
        int amount = text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
        // Both bounds are inclusive: with limits 500 and 10000, the amounts 500 and 10000 pass,
        // while 499 and 10001 show the toast.
        if (amount < AppConfig.minWithdraw || amount > AppConfig.maxWithdraw) {
            AppSetupHelper.showStatusToast(activity, "Withdraw between " + AppConfig.currencySymbol + AppConfig.minWithdraw + " and " + AppConfig.currencySymbol + AppConfig.maxWithdraw, 2, 0);
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("u_id", AppConfig.currentUser.userId);
            request.put("user_id", AppConfig.profile.userId);
            request.put("amount", amount);
            // Method and details come from the stored profile, not from this screen.
            request.put("method", AppConfig.profile.withdrawMethod);
            request.put("details", AppConfig.profile.withdrawDetails);
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
        AppSetupHelper.showProgressDialog(activity);
        ApiClient.post(activity, AppConfig.apiEndpoint + "withdraw", request, new CallbackDispatcher(activity, 7));
    }
}
