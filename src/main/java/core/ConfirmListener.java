package core;

import android.os.Bundle;

// bundle: boolean "isShow" (true for the positive button), int "index" (0 positive, 1 negative).
public interface ConfirmListener {
    /**
     * Called after the dialog has been dismissed.
     */
    void onConfirm(Bundle bundle);
}
