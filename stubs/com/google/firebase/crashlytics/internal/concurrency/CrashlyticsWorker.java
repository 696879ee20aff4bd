// Stand-in for Crashlytics' CrashlyticsWorker: runs each submitted task at once; its executor, tail lock and tail task.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class CrashlyticsWorker {
    public Executor executor;
    public final Object tailLock = new Object();
    public Task tail = Tasks.forResult(null);

    /**
     * Runs the task on the caller's thread at once; Crashlytics queues it behind the tail task on
     * its executor.
     */
    public void submit(Runnable task) {
        task.run();
    }
}
