// Stand-in for Firebase Realtime Database's Repo: its connection, logger and context.
package com.google.firebase.database.core;

public class Repo {
    public Object connection;
    public Object operationLogger;
    public Object ctx;
}
