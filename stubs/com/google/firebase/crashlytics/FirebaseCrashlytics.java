// Stand-in for FirebaseCrashlytics: reports are logged and kept locally, nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(FirebaseApp app) {
        this.core = new CrashlyticsCore(app.getApplicationContext());
    }

    /** Logs the exception and keeps it in the core. */
    public void recordException(Throwable throwable) {
        // A null throwable is logged and kept here; Crashlytics ignores null and records nothing.
        Log.w("FirebaseCrashlytics", "Recorded exception: " + throwable);
        core.exceptions.add(throwable);
    }
}
