// Stand-in for material SnackbarManager's anonymous Handler.Callback (not public): handles the manager's timeout messages; here it handles none.
package materialcore;

import android.os.Handler;
import android.os.Message;

public class SnackbarManagerHandlerCallback implements Handler.Callback {
    public SnackbarManagerHandlerCallback(Object manager, int kind) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Always false here, where material handles its timeout message and returns true.
        return false;
    }
}
