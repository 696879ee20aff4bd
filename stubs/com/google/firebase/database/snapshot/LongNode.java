// Stand-in for Firebase Realtime Database's LongNode.
package com.google.firebase.database.snapshot;

public class LongNode extends LeafNode {
    public final long value;

    public LongNode(long value, Node priority) {
        super(priority);
        this.value = value;
    }

    /**
     * Ignores useExportFormat, unlike Firebase's priority export wrapping.
     */
    @Override
    public Object getValue(boolean useExportFormat) {
        return value;
    }
}
