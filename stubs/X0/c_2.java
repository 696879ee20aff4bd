// Stand-in for Lottie's Logger (R8 name X0.c_2).
package X0;

import android.util.Log;

public class c_2 {
    /** A debug call R8 left without arguments. */
    public static void a() {
    }

    public static void b(String message) {
        Log.w("LOTTIE", message);
    }
}
