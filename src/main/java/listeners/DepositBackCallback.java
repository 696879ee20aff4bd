/*
 * Finishes DepositActivity on back. It is created enabled, so it takes presses as soon as it is
 * added, and kind is ignored.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;

import in.appsetup.application.theme1.activities.DepositActivity;

// Back on the deposit screen closes it.
public final class DepositBackCallback extends OnBackPressedCallback {
    public final DepositActivity activity;

    public DepositBackCallback(DepositActivity activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
