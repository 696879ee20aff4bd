// Stand-in for an R8 lambda group of Firebase/Lottie lambdas (A3.a_2): a captured value, run as a Continuation that calls it.
package A3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class a_2 implements Continuation {
    /** The captured value (a Context, a Callable, a library version, ...). */
    public final Object b;

    public a_2(Object b, int kind) {
        this.b = b;
    }

    /** Runs the captured callable (CrashlyticsWorker.submitTask). */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) b).call();
    }
}
