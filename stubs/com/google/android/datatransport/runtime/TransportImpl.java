// Stand-in for datatransport's TransportImpl: there is no backend, so nothing is sent.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Event;

public class TransportImpl {
    public void schedule(Event event, Object callback) {
    }
}
