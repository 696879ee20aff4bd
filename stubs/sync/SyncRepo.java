// Stand-in for Firebase Realtime Database's Repo: its context.
package sync;

public class SyncRepo {
    public Object syncContext;
}
