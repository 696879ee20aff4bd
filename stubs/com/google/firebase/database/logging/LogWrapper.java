// Stand-in for Firebase Realtime Database's LogWrapper: debug logging.
package com.google.firebase.database.logging;

import android.util.Log;

public class LogWrapper {
    public boolean logsDebug() {
        return Log.isLoggable("Persistence", Log.DEBUG);
    }

    public void debug(String message, Throwable e, Object... args) {
        Log.d("Persistence", message, e);
    }
}
