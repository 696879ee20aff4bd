// Stand-in for the SuccessContinuation that CrashlyticsController.submitAllReports runs on the settings at startup: it holds the controller.
package startup;

public class StartupTask {
    public Object controller;
}
