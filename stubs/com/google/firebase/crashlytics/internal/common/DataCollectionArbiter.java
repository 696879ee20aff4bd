// Stand-in for Crashlytics' DataCollectionArbiter: the collection flag, kept in SharedPreferences.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DataCollectionArbiter {
    /** dataCollectionEnabledTask is completed. */
    public boolean taskResolved;
    /** The flag came from the manifest. */
    public boolean setInManifest;
    /** SharedPreferences "com.google.firebase.crashlytics". */
    public final SharedPreferences sharedPreferences;
    /** Lock for taskResolved and dataCollectionEnabledTask. */
    public final Object taskLock = new Object();
    /** Completed while collection is enabled. */
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    /** Collection flag set at run time. */
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(Context context) {
        this.sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /** crashlyticsDataCollectionEnabled when set, else the stored flag, default true. */
    public boolean isAutomaticDataCollectionEnabled() {
        if (crashlyticsDataCollectionEnabled != null) {
            return crashlyticsDataCollectionEnabled;
        }
        // With no flag set this gives true; Crashlytics falls back to the app's data collection
        // default.
        return sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
    }
}
