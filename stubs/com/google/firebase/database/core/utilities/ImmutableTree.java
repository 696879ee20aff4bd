// Stand-in for Firebase Realtime Database's ImmutableTree (inferred from its package and use): get(path) finds the value at a path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public class ImmutableTree {
    /**
     * Always null here, unlike the real tree, which returns the value stored at the path.
     */
    public Object get(Path relativePath) {
        return null;
    }

    public interface TreeVisitor {
        Object onNodeValue(Path relativePath, Object value, Object accumulator);
    }
}
