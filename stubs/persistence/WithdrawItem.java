// Stand-in for Firebase Realtime Database's TrackedQueryManager: tracked queries kept in memory by id.
package persistence;

import java.util.HashMap;

public class WithdrawItem {
    public final HashMap<Long, TrackedQuery> trackedQueries = new HashMap<>();

    public void save(TrackedQuery query) {
        trackedQueries.put(query.id, query);
    }
}
