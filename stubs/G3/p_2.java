// Stand-in for Crashlytics' CrashlyticsController (R8 name G3.p_2): its workers.
package G3;

public class p_2 {
    public Workers e;

    /** CrashlyticsWorkers: the common worker. */
    public static class Workers {
        public H3.c_2 a;
    }
}
