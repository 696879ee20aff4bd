// Stand-in for FirebaseCrashlytics (R8 name C3.c_2): reports are logged and kept locally, nothing is sent.
package C3;

import android.util.Log;

import G3.u_2;
import n3.h_2;

public class c_2 {
    public final u_2 a;

    public c_2(h_2 app) {
        this.a = new u_2(app.context);
    }

    /** Logs the exception and keeps it in the core. */
    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded exception: " + throwable);
        a.exceptions.add(throwable);
    }
}
