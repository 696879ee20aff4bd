// Stand-in for Crashlytics' CrashlyticsController: its workers, report coordinator and startup signal; no cached reports here.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

public class CrashlyticsController {
    public CrashlyticsWorkers crashlyticsWorkers;
    /** The worker whose executor sends the cached reports at startup (the field's name in Crashlytics 18). */
    public CrashlyticsWorker backgroundWorker;
    public SessionReportingCoordinator reportingCoordinator;
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();

    /**
     * Empty here, so no app exception analytics event is logged.
     */
    public static void logAnalyticsAppExceptionEvents(CrashlyticsController controller) {
    }
}
