// Stand-in for Firebase Realtime Database's TrackedQueryManager: tracked queries kept in memory by id.
package com.google.firebase.database.core.persistence;

import java.util.HashMap;

public class TrackedQueryManager {
    public final HashMap<Long, TrackedQuery> trackedQueries = new HashMap<>();

    /**
     * Kept in memory only; the real manager also saves it to the storage layer.
     */
    public void saveTrackedQuery(TrackedQuery trackedQuery) {
        trackedQueries.put(trackedQuery.id, trackedQuery);
    }
}
