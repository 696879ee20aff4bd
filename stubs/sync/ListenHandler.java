// Stand-in for Firebase Realtime Database's SyncTree.ListenProvider.
package sync;

import query.QuerySpec;

public interface ListenHandler {
    void scheduleTask(QuerySpec query, QueryTag tag, FragmentData hash, FragmentData onComplete);

    void onCommit(QuerySpec query);
}
