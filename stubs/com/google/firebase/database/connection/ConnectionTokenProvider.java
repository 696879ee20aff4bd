// Stand-in for Firebase Realtime Database's ConnectionTokenProvider: its GetTokenCallback only.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String error);
    }
}
