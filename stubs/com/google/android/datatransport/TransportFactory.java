// Stand-in for datatransport's TransportFactory, a type only here.
package com.google.android.datatransport;

public interface TransportFactory {
}
