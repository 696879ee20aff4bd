// Stand-in for Firebase Realtime Database's Path: a list of segments.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Path {
    public final ArrayList<String> segments;

    public Path() {
        this(new ArrayList<>());
    }

    public Path(List<String> segments) {
        this.segments = new ArrayList<>(segments);
    }

    public ArrayList asList() {
        return segments;
    }

    /** "/" when empty, otherwise the segments joined by "/". */
    public String wireFormat() {
        return com.google.firebase.database.connection.ConnectionUtils.pathToString(segments);
    }

    /** This path followed by the other's segments. */
    public Path child(Path other) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new Path(joined);
    }
}
