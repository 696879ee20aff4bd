// Stand-in for Crashlytics' Utils: awaitEvenIfOnMainThread waits for a task with a time limit.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public class Utils {
    /** Waits up to 3 seconds for the task; throws TimeoutException after that. */
    public static Object awaitEvenIfOnMainThread(Task task) throws Exception {
        // Tasks.await throws IllegalStateException on the main thread, so unlike Crashlytics this
        // cannot wait there.
        return Tasks.await(task, 3, TimeUnit.SECONDS);
    }
}
