// Stand-in for Firebase Realtime Database's DatabaseConfig: the two flags setPersistenceEnabled checks and sets.
package com.google.firebase.database;

public class DatabaseConfig {
    /** The database is in use. */
    public boolean frozen;
    public boolean persistenceEnabled;
}
