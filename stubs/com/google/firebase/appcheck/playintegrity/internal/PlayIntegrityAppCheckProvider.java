// Stand-in for Firebase App Check's PlayIntegrityAppCheckProvider: no Play Integrity here, so it issues nothing.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

public class PlayIntegrityAppCheckProvider implements AppCheckProvider {
    public PlayIntegrityAppCheckProvider(FirebaseApp firebaseApp) {
    }
}
