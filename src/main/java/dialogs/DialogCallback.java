package dialogs;

import android.os.Bundle;

import core.ConfirmListener;

/** For information dialogs: nothing happens after they close. */
public class DialogCallback implements ConfirmListener {
    /**
     * kind is ignored, and every instance does nothing.
     */
    public DialogCallback(int kind) {
    }

    @Override
    public void onConfirm(Bundle bundle) {
    }
}
