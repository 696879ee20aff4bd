// Stand-in for Lottie's Logger: debug messages are dropped, warnings go to the log.
package com.airbnb.lottie.utils;

import android.util.Log;

public class Logger {
    /** A debug call whose message was dropped from the merged code. */
    public static void debug() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
