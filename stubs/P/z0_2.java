// Stand-in for androidx.core WindowInsetsControllerCompat's API 30 implementation (R8 name P.z0_2).
package P;

import android.view.Window;
import android.view.WindowInsetsController;

public class z0_2 {
    public Window d;

    public z0_2(WindowInsetsController controller) {
    }
}
