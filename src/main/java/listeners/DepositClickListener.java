/*
 * Handles both clicks of the deposit screen by kind. Kind 0 finishes the activity. Any other kind
 * checks the amount against the activity's minDeposit and posts a deposit request, whose reply
 * goes to CallbackDispatcher type 4 with the activity.
 */
package listeners;

import android.view.View;

import app.callbacks.CallbackDispatcher;
import app.setup.AppSetupHelper;

import common.AppConfig;

import in.appsetup.application.theme1.activities.DepositActivity;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

// Kind 0: the header closes the screen. Kind 1: submits the deposit (at least the UPI minimum).
public final class DepositClickListener implements View.OnClickListener {
    public final DepositActivity activity;
    public final int kind;

    public DepositClickListener(DepositActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0 submits, not only 1.
        if (kind == 0) {
            activity.finish();
            return;
        }
        String text = activity.amountInput.getText().toString().trim();
        // Only 1 to 9 digits are parsed, and 999999999 still fits in an int. Inputs such as
        // "12.5", "-3" or "" become 0 and fail the minimum unless minDeposit is 0 or less.
        int amount = text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
        // The minimum deposit is read from the UPI file.
        if (amount < activity.minDeposit) {
            AppSetupHelper.showStatusToast(activity, "Minimum deposit is " + AppConfig.currencySymbol + activity.minDeposit, 2, 0);
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("u_id", AppConfig.currentUser.userId);
            request.put("user_id", AppConfig.profile.userId);
            request.put("amount", amount);
            request.put("reference_id", activity.referenceInput.getText().toString().trim());
            // The UPI id is the one held by the activity, not typed here.
            request.put("upi_id", activity.upiId);
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
        AppSetupHelper.showProgressDialog(activity);
        ApiClient.post(activity, AppConfig.apiEndpoint + "deposit", request, new CallbackDispatcher(activity, 4));
    }
}
