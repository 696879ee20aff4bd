// Stand-in for PlayIntegrityAppCheckProvider (R8 name x3.d_2): no Play Integrity here, so it issues nothing.
package x3;

import n3.h_2;
import s3.a_2;

public class d_2 implements a_2 {
    public d_2(h_2 app) {
    }
}
