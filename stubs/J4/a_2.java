// Stand-in for Volley's Request (R8 name J4.a_2): its lock, the delivered flag and addMarker.
package J4;

public class a_2 {
    /** Lock guarding the request's delivery state. */
    public final Object e = new Object();
    /** Whether a response has been delivered. */
    public boolean m;

    /** Adds a debug event marker; markers are not recorded here. */
    public void a(String tag) {
    }
}
