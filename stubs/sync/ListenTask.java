// Stand-in for Firebase Realtime Database Repo's info-listen runnable: no server, nothing to answer.
package sync;

import query.QuerySpec;

public class ListenTask implements Runnable {
    public ListenTask(Object provider, QuerySpec query, FragmentData onComplete) {
    }

    @Override
    public void run() {
    }
}
