// Stand-in for the runnable that Firebase Realtime Database's Repo schedules when its info tree starts listening: no server, nothing to answer.
package sync;

import com.google.firebase.database.core.SyncTree.CompletionListener;
import com.google.firebase.database.core.view.QuerySpec;

public class ListenTask implements Runnable {
    public ListenTask(Object provider, QuerySpec query, CompletionListener onComplete) {
    }

    @Override
    public void run() {
    }
}
