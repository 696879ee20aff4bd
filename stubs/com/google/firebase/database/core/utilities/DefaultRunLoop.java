// Stand-in for Firebase Realtime Database's DefaultRunLoop: its executor.
package com.google.firebase.database.core.utilities;

public class DefaultRunLoop {
    public Object executor;
}
