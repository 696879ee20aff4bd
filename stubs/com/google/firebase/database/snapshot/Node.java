// Stand-in for Firebase Realtime Database's snapshot Node (leaf values only).
package com.google.firebase.database.snapshot;

public interface Node {
    Node getPriority();

    boolean isEmpty();

    Object getValue(boolean useExportFormat);
}
