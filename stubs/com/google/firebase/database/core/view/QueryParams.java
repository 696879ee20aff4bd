// Stand-in for Firebase Realtime Database's QueryParams: the default ones send no wire parameters.
package com.google.firebase.database.core.view;

import java.util.HashMap;

public class QueryParams {
    public HashMap getWireProtocolParams() {
        return new HashMap();
    }
}
