// Stand-in for Crashlytics' AnalyticsEventReceiver (breadcrumb "_ae" events).
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void logAdEvent(Bundle params);
}
