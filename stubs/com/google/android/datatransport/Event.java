// Stand-in for datatransport's Event: payload, priority and product data.
package com.google.android.datatransport;

public class Event {
    public Event(Object payload, Priority priority, Object productData) {
    }
}
