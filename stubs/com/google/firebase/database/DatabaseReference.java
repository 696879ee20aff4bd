// Stand-in for Firebase Realtime Database's DatabaseReference: no server, nothing stored.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    /** This is the root. */
    public DatabaseReference getRoot() {
        return this;
    }

    /** Without a server nothing is stored, so the value is null at once. */
    public Task<Object> get() {
        return Tasks.forResult(null);
    }
}
