// Stand-in for Crashlytics' CrashlyticsCore (R8 name G3.u_2): keeps user id and recorded exceptions in memory.
package G3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public final x_2 b;
    public final Workers o = new Workers();
    public String userId;
    public final List<Throwable> exceptions = new ArrayList<>();

    public u_2(Context context) {
        this.b = new x_2(context);
    }

    public static class Workers {
        /** The common worker. */
        public final Worker a = new Worker();
    }

    public static class Worker {
        /** Runs the task at once: the work is in memory only. */
        public void a(Runnable task) {
            task.run();
        }
    }
}
