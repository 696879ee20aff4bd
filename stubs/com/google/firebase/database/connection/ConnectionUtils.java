// Stand-in for Firebase Realtime Database's ConnectionUtils: hardAssert and pathToString.
package com.google.firebase.database.connection;

import java.util.List;

public class ConnectionUtils {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /** "/" for no segments, otherwise the segments joined by "/". */
    public static String pathToString(List segments) {
        return segments.isEmpty() ? "/" : String.join("/", segments);
    }
}
