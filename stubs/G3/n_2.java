// Stand-in for Crashlytics' uncaught-exception callable (R8 name G3.n_2): no crash files here, so it completes at once.
package G3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Task> {
    public n_2(p_2 controller, long timestamp, Throwable throwable, Thread thread, H1.s_2 settings) {
    }

    @Override
    public Task call() {
        return Tasks.forResult(null);
    }
}
