// Stand-in for Firebase Realtime Database's FirebaseDatabase (R8 name R3.e_2): no server, local only.
package R3;

import W3.d_2;
import n3.h_2;

public class e_2 {
    /** DatabaseConfig, frozen on first use. */
    public final d_2 b = new d_2();
    /** The repo (here the root reference), null until first use. */
    public c_2 c;

    public e_2(h_2 app) {
    }

    /** getInstance for the default app. */
    public static e_2 a() {
        return h_2.e().c(e_2.class);
    }

    /** getReference: the root reference; the first call creates the repo and freezes the config. */
    public synchronized c_2 b() {
        if (c == null) {
            b.l = true;
            c = new c_2();
        }
        return c;
    }
}
