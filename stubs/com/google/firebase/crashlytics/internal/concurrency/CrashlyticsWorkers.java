// Stand-in for Crashlytics' CrashlyticsWorkers: the common worker.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorkers {
    public CrashlyticsWorker common;
}
