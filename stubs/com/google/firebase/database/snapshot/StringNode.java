// Stand-in for Firebase Realtime Database's StringNode.
package com.google.firebase.database.snapshot;

public class StringNode extends LeafNode {
    public final String value;

    public StringNode(String value, Node priority) {
        super(priority);
        this.value = value;
    }

    /**
     * Ignores useExportFormat; Firebase wraps prioritized values in export maps.
     */
    @Override
    public Object getValue(boolean useExportFormat) {
        return value;
    }
}
