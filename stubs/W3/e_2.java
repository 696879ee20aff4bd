// Stand-in for Firebase Realtime Database's core.Path (R8 name W3.e_2).
package W3;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList<String> segments = new ArrayList<>();

    /** The segments as a list. */
    public ArrayList m() {
        return segments;
    }

    /** Wire format: "/" when empty, otherwise the segments joined by "/". */
    public String C() {
        return A5.k_2.r(segments);
    }
}
