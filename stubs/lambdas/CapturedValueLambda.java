// Stand-in for a group of one-value lambdas from Firebase and Lottie (the int selects the lambda): it keeps the captured value and, as a Continuation, calls it.
package lambdas;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class CapturedValueLambda implements Continuation {
    /** The captured value (a Context, a Callable, a library version, ...). */
    public final Object captured;

    public CapturedValueLambda(Object captured, int kind) {
        this.captured = captured;
    }

    /** Runs the captured callable (CrashlyticsWorker.submitTask). */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) captured).call();
    }
}
