// Stand-in for Crashlytics' CrashlyticsCore: keeps user id and recorded exceptions in memory.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;
    public final CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers();
    public String userId;
    /**
     * Kept in memory here, whereas Crashlytics writes non-fatal reports to disk.
     */
    public final List<Throwable> exceptions = new ArrayList<>();

    public CrashlyticsCore(Context context) {
        this.dataCollectionArbiter = new DataCollectionArbiter(context);
    }
}
