// Stand-in for Crashlytics' CrashlyticsWorker: runs each task at once, the work is in memory only.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorker {
    public void submit(Runnable task) {
        task.run();
    }
}
