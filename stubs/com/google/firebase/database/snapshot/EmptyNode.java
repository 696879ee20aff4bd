// Stand-in for Firebase Realtime Database's EmptyNode.
package com.google.firebase.database.snapshot;

public class EmptyNode implements Node {
    public static final EmptyNode empty = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public Node getPriority() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object getValue(boolean useExportFormat) {
        return null;
    }
}
