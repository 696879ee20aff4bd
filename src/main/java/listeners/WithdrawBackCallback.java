/*
 * Finishes WithdrawActivity on back. It is created enabled, so it takes presses as soon as it is
 * added, and kind is ignored.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;

import in.appsetup.application.theme1.activities.WithdrawActivity;

// Back on the withdraw screen closes it.
public final class WithdrawBackCallback extends OnBackPressedCallback {
    public final WithdrawActivity activity;

    public WithdrawBackCallback(WithdrawActivity activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
