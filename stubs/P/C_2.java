// Stand-in for androidx.core ViewCompat (R8 name P.C_2): getLayoutDirection only.
package P;

import android.view.View;

public class C_2 {
    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
