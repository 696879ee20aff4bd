// Stand-in for Firebase Realtime Database's FirebaseDatabase: no server, local only.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    /** Frozen on first use. */
    public final DatabaseConfig config = new DatabaseConfig();
    /** The repo (here the root reference), null until first use. */
    public DatabaseReference repo;

    public FirebaseDatabase(FirebaseApp app) {
    }

    /** The database of the default app. */
    public static FirebaseDatabase getInstance() {
        return FirebaseApp.getInstance().get(FirebaseDatabase.class);
    }

    /** The root reference; the first call creates the repo and freezes the config. */
    public synchronized DatabaseReference getReference() {
        if (repo == null) {
            config.frozen = true;
            repo = new DatabaseReference();
        }
        return repo;
    }
}
