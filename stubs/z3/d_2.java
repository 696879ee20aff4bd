// Stand-in for Firebase Auth's internal user (R8 name z3.d_2).
package z3;

import y3.l_2;

public class d_2 extends l_2 {
    public Info b;

    public static class Info {
        /** The uid. */
        public String a;
    }
}
