/*
 * Handles one confirm-dialog button fixed by its index and turns the click into a Bundle for an
 * optional ConfirmListener.
 */
package core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/** A confirm-dialog button: dismisses the dialog, then reports the button to the listener. */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ConfirmListener listener;
    public final int index;

    public DialogClickListener(Dialog dialog, ConfirmListener listener, int index) {
        this.dialog = dialog;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first closes the dialog even when no listener is set or the listener throws.
        this.dialog.dismiss();
        if (this.listener != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShow", this.index == 0);
            bundle.putInt("index", this.index);
            this.listener.onConfirm(bundle);
        }
    }
}
