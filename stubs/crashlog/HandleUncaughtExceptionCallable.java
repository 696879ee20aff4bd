// Stand-in for the callable that CrashlyticsController.handleUncaughtException submits: no crash files here, so it completes at once.
package crashlog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.concurrent.Callable;

public class HandleUncaughtExceptionCallable implements Callable<Task> {
    public HandleUncaughtExceptionCallable(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settingsProvider) {
    }

    @Override
    public Task call() {
        return Tasks.forResult(null);
    }
}
