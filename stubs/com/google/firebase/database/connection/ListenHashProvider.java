// Stand-in for Firebase Realtime Database's ListenHashProvider, a type only here.
package com.google.firebase.database.connection;

public interface ListenHashProvider {
}
