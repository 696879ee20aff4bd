// Stand-in for Firebase Realtime Database's CompoundWrite: writes kept by path.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

import java.util.LinkedHashMap;

public class CompoundWrite {
    public final LinkedHashMap<Path, Node> writes = new LinkedHashMap<>();

    /**
     * Changes this write in place; the real CompoundWrite is immutable and returns a new one.
     */
    public CompoundWrite addWrite(Path path, Node node) {
        writes.put(path, node);
        return this;
    }
}
