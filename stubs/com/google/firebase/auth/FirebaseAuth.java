// Stand-in for FirebaseAuth: without a Firebase project nobody is signed in.
package com.google.firebase.auth;

import n3.h_2;
import y3.l_2;

public class FirebaseAuth {
    /** The current user, always null here. */
    public l_2 f;

    public FirebaseAuth(h_2 app) {
    }

    public static FirebaseAuth getInstance() {
        return h_2.e().c(FirebaseAuth.class);
    }

    public void signOut() {
        f = null;
    }
}
