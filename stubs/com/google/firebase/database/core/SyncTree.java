// Stand-in for Firebase Realtime Database's SyncTree: its ListenProvider and CompletionListener only.
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ListenHashProvider;
import com.google.firebase.database.core.view.QuerySpec;

public class SyncTree {
    public interface ListenProvider {
        void startListening(QuerySpec query, Tag tag, ListenHashProvider hash, CompletionListener onComplete);

        void stopListening(QuerySpec query);
    }

    /** Told when a listen completes; a type only here. */
    public interface CompletionListener {
    }
}
