// Stand-in for datatransport's TransportFactoryImpl: no backend, events are dropped.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

import lambdas.CapturedValueLambda;

public class TransportFactoryImpl implements TransportFactory {
    public TransportImpl getTransport(String name, Encoding payloadEncoding, CapturedValueLambda transformer) {
        // Ignores the name, encoding and transformer and returns a bare TransportImpl, unlike
        // datatransport, whose transport carries them to its backend.
        return new TransportImpl();
    }
}
