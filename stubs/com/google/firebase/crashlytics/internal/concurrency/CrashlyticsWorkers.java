// Stand-in for Crashlytics' CrashlyticsWorkers: only the common worker.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorkers {
    public final CrashlyticsWorker common = new CrashlyticsWorker();
}
