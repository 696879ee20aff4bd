// Stand-in for Firebase Realtime Database's QuerySpec (R8 name a4.f_2): its path and default query params.
package a4;

import java.util.HashMap;

public class f_2 {
    public W3.e_2 a;
    public Params b;

    /** QueryParams; the default ones send no wire parameters. */
    public static class Params {
        public HashMap a() {
            return new HashMap();
        }
    }
}
