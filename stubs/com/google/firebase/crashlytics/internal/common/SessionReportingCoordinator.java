// Stand-in for Crashlytics' SessionReportingCoordinator: there are no reports to send here.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

public class SessionReportingCoordinator {
    public void sendReports(Executor reportSendCompleteExecutor, String sessionId) {
    }
}
