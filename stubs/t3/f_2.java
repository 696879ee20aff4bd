// Stand-in for DefaultFirebaseAppCheck (R8 name t3.f_2): holds the installed provider, no token exchange.
package t3;

import n3.h_2;
import s3.a_2;

public class f_2 {
    public final h_2 a;
    /** The installed AppCheckProvider. */
    public a_2 l;
    public final RefreshManager f = new RefreshManager();

    public f_2(h_2 app) {
        this.a = app;
    }

    public static class RefreshManager {
        /** Automatic token refresh enabled. */
        public boolean f;
    }
}
