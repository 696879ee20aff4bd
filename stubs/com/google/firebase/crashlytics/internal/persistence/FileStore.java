// Stand-in for Crashlytics' FileStore: its files directory.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class FileStore {
    public File filesDir;
}
