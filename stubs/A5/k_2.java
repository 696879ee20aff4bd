// Stand-in for Firebase Realtime Database's Utilities.hardAssert and ConnectionUtils.pathToString (R8 name A5.k_2).
package A5;

import java.util.List;

public class k_2 {
    public static void m(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /** "/" for no segments, otherwise the segments joined by "/". */
    public static String r(List segments) {
        return segments.isEmpty() ? "/" : String.join("/", segments);
    }
}
