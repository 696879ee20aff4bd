// Stand-in for Firebase Realtime Database's DoubleNode.
package com.google.firebase.database.snapshot;

public class DoubleNode extends LeafNode {
    public final double value;

    public DoubleNode(double value, Node priority) {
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
