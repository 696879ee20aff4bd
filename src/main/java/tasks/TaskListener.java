package tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how a task ended. Kinds: 14 theme 1 database call, 15 topic subscription, 27 theme 2
 * database call, 16 transport schedule.
 */
@SuppressWarnings("rawtypes")
public class TaskListener implements OnCompleteListener {
    private final int kind;

    public TaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // getException is read only on failure. Kinds not in the list are logged the same way.
        Log.d("AppSetup", "Task " + kind + (task.isSuccessful() ? " succeeded" : " failed: " + task.getException()));
    }
}
