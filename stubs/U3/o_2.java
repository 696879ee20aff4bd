// Stand-in for Firebase Realtime Database's PersistentConnectionImpl.OutstandingListen (R8 name U3.o_2).
package U3;

import W3.B_2;

public class o_2 {
    public final q_2 b;
    public final Long d;

    public o_2(drawer.NavigationListener resultCallback, q_2 query, Long tag, B_2 hashFunction) {
        this.b = query;
        this.d = tag;
    }
}
