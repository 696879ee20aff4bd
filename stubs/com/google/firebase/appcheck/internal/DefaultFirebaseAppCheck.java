// Stand-in for Firebase App Check's DefaultFirebaseAppCheck: holds the installed provider, no token exchange.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

public class DefaultFirebaseAppCheck {
    public final FirebaseApp firebaseApp;
    public AppCheckProvider appCheckProvider;
    public final TokenRefreshManager tokenRefreshManager = new TokenRefreshManager();

    public DefaultFirebaseAppCheck(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
