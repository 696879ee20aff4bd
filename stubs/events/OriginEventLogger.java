// Stand-in for Crashlytics' AnalyticsEventLogger (logEvent with origin).
package events;

import android.os.Bundle;

public interface OriginEventLogger {
    void logEvent(String origin, String name, Bundle params);
}
