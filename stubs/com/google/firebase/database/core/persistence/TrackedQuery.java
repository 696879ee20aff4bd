// Stand-in for Firebase Realtime Database's TrackedQuery.
package com.google.firebase.database.core.persistence;

import com.google.firebase.database.core.view.QuerySpec;

public class TrackedQuery {
    public final long id;
    public final QuerySpec querySpec;
    public final long lastUse;
    public final boolean complete;
    public final boolean active;

    public TrackedQuery(long id, QuerySpec querySpec, long lastUse, boolean complete, boolean active) {
        this.id = id;
        this.querySpec = querySpec;
        this.lastUse = lastUse;
        this.complete = complete;
        this.active = active;
    }
}
