// Stand-in for Crashlytics' AnalyticsEventLogger: logEvent, whose only event name here is "_ae", so it takes the params alone.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
