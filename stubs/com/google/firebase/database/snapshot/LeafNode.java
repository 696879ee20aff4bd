// Stand-in for Firebase Realtime Database's LeafNode: a value node with a priority.
package com.google.firebase.database.snapshot;

public abstract class LeafNode implements Node {
    protected final Node priority;

    protected LeafNode(Node priority) {
        this.priority = priority;
    }

    @Override
    public Node getPriority() {
        return priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
