// Stand-in for material SnackbarManager's handler callback (R8 name b3.d_2).
package b3;

import android.os.Handler;
import android.os.Message;

public class d_2 implements Handler.Callback {
    public d_2(Object manager, int kind) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
