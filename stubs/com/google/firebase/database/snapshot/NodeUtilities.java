// Stand-in for Firebase Realtime Database's NodeUtilities: NodeFromJSON for leaf values only.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.DatabaseException;

import java.util.Map;

public class NodeUtilities {
    /** Wraps a JSON leaf value (null, string, number or server value) as a node with the given priority. */
    public static Node NodeFromJSON(Object value, Node priority) {
        if (value == null) {
            return EmptyNode.empty;
        }
        if (value instanceof String) {
            return new StringNode((String) value, priority);
        }
        if (value instanceof Double || value instanceof Float) {
            return new DoubleNode(((Number) value).doubleValue(), priority);
        }
        if (value instanceof Long || value instanceof Integer) {
            return new LongNode(((Number) value).longValue(), priority);
        }
        if (value instanceof Map && ((Map) value).containsKey(".sv")) {
            return new DeferredValueNode((Map) value, priority);
        }
        // Booleans, lists and maps without ".sv" fail here; the real method builds nodes for them.
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }
}
