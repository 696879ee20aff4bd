// Stand-in for androidx.core WindowInsetsControllerCompat's pre-API-30 implementation (R8 name P.y0_2).
package P;

import android.view.View;
import android.view.Window;

public class y0_2 {
    public y0_2(Window window, View view) {
    }
}
