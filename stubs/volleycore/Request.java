// Stand-in for Volley's Request, whose lock and delivered flag are private in Volley: the lock, the flag and addMarker.
package volleycore;

public class Request {
    /** Lock guarding the request's delivery state. */
    public final Object lock = new Object();
    /** Whether a response has been delivered. */
    public boolean responseDelivered;

    /** Adds a debug event marker; markers are not recorded here. */
    public void addMarker(String tag) {
    }
}
