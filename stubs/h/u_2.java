// Stand-in for appcompat's window callback wrapper (R8 name h.u_2).
package h;

import android.view.Window;

public interface u_2 extends Window.Callback {
}
