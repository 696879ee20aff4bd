// Stand-in for datatransport's Encoding: a named payload encoding.
package com.google.android.datatransport;

public class Encoding {
    public Encoding(String name) {
    }
}
