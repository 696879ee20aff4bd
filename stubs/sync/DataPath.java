// Stand-in for Firebase Realtime Database's core.Path: a list of segments.
package sync;

import java.util.ArrayList;
import java.util.List;

public class DataPath {
    public final List<String> segments;

    public DataPath(List<String> segments) {
        this.segments = segments;
    }

    /** This path followed by the other's segments. */
    public DataPath child(DataPath other) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new DataPath(joined);
    }
}
