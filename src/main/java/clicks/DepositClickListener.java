/*
 * Click listener that takes the deposit activity from the dispatcher's target, places its upiId on
 * the system clipboard as plain text labelled "UPI ID", and confirms with a status toast.
 */
package clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.callbacks2.CallbackDispatcher;
import app.setup.AppSetupHelper;

import in.appsetup.application.theme1.activities.DepositActivity;

// The deposit screen's UPI logo: copies the UPI id (upiId) to the clipboard.
public final class DepositClickListener implements View.OnClickListener {
    public final CallbackDispatcher dispatcher;

    public DepositClickListener(CallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onClick(View view) {
        // dispatcher.target must be a DepositActivity, or this cast throws ClassCastException.
        DepositActivity activity = (DepositActivity) dispatcher.target;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("UPI ID", activity.upiId));
        AppSetupHelper.showStatusToast(activity, "UPI ID copied", 1, 0);
    }
}
