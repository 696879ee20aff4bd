// Stand-in for Firebase Realtime Database's NodeUtilities.NodeFromJSON (leaf values only).
package net;

import d4.DeferredValueNode;
import d4.DoubleNode;
import d4.EmptyNode;
import d4.LongNode;
import d4.Node;
import d4.StringNode;

import com.google.firebase.database.DatabaseException;

import java.util.Map;

public class ApiClient {
    /** Wraps a JSON leaf value (null, string, number or server value) as a node with the given priority. */
    public static Node nodeFromJson(Object value, Node priority) {
        if (value == null) {
            return EmptyNode.e;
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
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }
}
