// Stand-in for Crashlytics' CrashlyticsController: no cached reports here.
package crashlog;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class CrashController {
    public ReportCoordinator reportCoordinator;
    public Worker worker;
    public final TaskCompletionSource reportsHandled = new TaskCompletionSource();

    public static void prepareReports(CrashController controller) {
    }

    /** SessionReportingCoordinator. */
    public static class ReportCoordinator {
        public void sendReports(Executor executor, Object dataTransportState) {
        }
    }

    /** CrashlyticsWorker. */
    public static class Worker {
        public Executor executor;
    }
}
