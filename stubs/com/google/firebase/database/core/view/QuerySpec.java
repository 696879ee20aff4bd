// Stand-in for Firebase Realtime Database's QuerySpec: its path and query params.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public class QuerySpec {
    public Path path;
    public QueryParams params;
}
