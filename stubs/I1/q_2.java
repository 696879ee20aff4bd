// Stand-in for datatransport's TransportFactoryImpl (R8 name I1.q_2): no backend, events are dropped.
package I1;

public class q_2 implements F1.f_2 {
    public Transport a(String name, F1.c_2 encoding, A3.a_2 transformer) {
        return new Transport();
    }

    /** TransportImpl. */
    public static class Transport {
        /** Schedules an event; there is no backend, so nothing is sent. */
        public void e(F1.a_2 event, Object callback) {
        }
    }
}
