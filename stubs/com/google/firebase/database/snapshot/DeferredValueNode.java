// Stand-in for Firebase Realtime Database's DeferredValueNode (a ServerValue placeholder such as {".sv": "timestamp"}).
package com.google.firebase.database.snapshot;

import java.util.Map;

public class DeferredValueNode extends LeafNode {
    public final Map value;

    public DeferredValueNode(Map value, Node priority) {
        super(priority);
        this.value = value;
    }

    @Override
    public Object getValue(boolean useExportFormat) {
        return value;
    }
}
