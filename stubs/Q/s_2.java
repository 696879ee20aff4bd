// Stand-in for androidx.core AccessibilityViewCommand (R8 name Q.s_2; R8 dropped the arguments parameter).
package Q;

import android.view.View;

public interface s_2 {
    boolean f(View view);
}
