// Stand-in for Firebase Realtime Database's core.Context: its run loop.
package sync;

public class SyncContext {
    public RunLoop runLoop;

    /** DefaultRunLoop. */
    public static class RunLoop {
        public Object executor;
    }
}
