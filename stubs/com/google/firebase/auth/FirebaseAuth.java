// Stand-in for FirebaseAuth: without a Firebase project nobody is signed in.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    /** The current user, always null here. */
    private FirebaseUser currentUser;

    public FirebaseAuth(FirebaseApp app) {
    }

    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().get(FirebaseAuth.class);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
