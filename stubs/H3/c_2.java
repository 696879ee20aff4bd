// Stand-in for Crashlytics' CrashlyticsWorker (R8 name H3.c_2): executor, lock and tail task.
package H3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class c_2 {
    public Executor a;
    public final Object b = new Object();
    public Task c = Tasks.forResult(null);
}
