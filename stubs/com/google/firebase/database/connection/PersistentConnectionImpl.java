// Stand-in for Firebase Realtime Database's PersistentConnectionImpl: never connected, no server.
package com.google.firebase.database.connection;

import com.google.firebase.database.logging.LogWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PersistentConnectionImpl {
    public LogWrapper logger;
    /** Outstanding listens by query spec. */
    public final HashMap listens = new HashMap();
    public String authToken;

    /** Whether the connection is up; there is no server, so never. */
    public boolean connected() {
        return false;
    }

    public void doIdleCheck() {
    }

    /**
     * Empty here: no listen request goes to a server, even when connected.
     */
    public void sendListen(OutstandingListen listen) {
    }

    /** Removes and returns the outstanding listen for the spec. */
    public OutstandingListen removeListen(ListenQuerySpec query) {
        return (OutstandingListen) listens.remove(query);
    }

    public void sendAction(String action, boolean isSensitive, Map data, Object onResponse) {
    }

    /** Sends the auth token, and restores listens and writes if asked. */
    public void sendAuthHelper(boolean restoreStateAfterComplete) {
    }

    /** A listen's path and wire query parameters. */
    public static class ListenQuerySpec {
        public final List path;
        public final Map queryParams;

        public ListenQuerySpec(List path, Map queryParams) {
            this.path = path;
            this.queryParams = queryParams;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenQuerySpec && path.equals(((ListenQuerySpec) o).path)
                    && queryParams.equals(((ListenQuerySpec) o).queryParams);
        }

        @Override
        public int hashCode() {
            return Objects.hash(path, queryParams);
        }
    }

    /** A listen waiting for the server. */
    public static class OutstandingListen {
        public final ListenQuerySpec query;
        public final Long tag;

        /**
         * The result callback and hash function are dropped here.
         */
        public OutstandingListen(Object resultCallback, ListenQuerySpec query, Long tag, ListenHashProvider hashFunction) {
            this.query = query;
            this.tag = tag;
        }
    }
}
