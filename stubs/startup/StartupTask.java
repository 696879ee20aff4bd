// Stand-in for Crashlytics' startup lambda holding its controller.
package startup;

public class StartupTask {
    public Object controller;
}
