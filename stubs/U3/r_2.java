// Stand-in for Firebase Realtime Database's PersistentConnectionImpl (R8 name U3.r_2): never connected, no server.
package U3;

import java.util.HashMap;
import java.util.Map;

public class r_2 {
    public B1.b_2 y;
    /** Outstanding listens by query spec. */
    public final HashMap p = new HashMap();
    public String q;

    /** Whether the connection is up; there is no server, so never. */
    public boolean a() {
        return false;
    }

    /** Idle check. */
    public void b() {
    }

    /** Sends a listen. */
    public void l(o_2 listen) {
    }

    /** Removes and returns the outstanding listen for the spec. */
    public o_2 f(q_2 query) {
        return (o_2) p.remove(query);
    }

    /** Sends an action. */
    public void n(String action, boolean isSensitive, Map data, Object onComplete) {
    }

    /** Sends the auth token and restores state. */
    public void j(boolean restoreStateAfterComplete) {
    }
}
