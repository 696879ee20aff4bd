// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (R8 name G3.F_2).
package G3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public class F_2 {
    /** Waits up to 3 seconds for the task; throws TimeoutException after that. */
    public static Object a(Task task) throws Exception {
        return Tasks.await(task, 3, TimeUnit.SECONDS);
    }
}
