package analytics;

import android.os.Bundle;

/** Firebase AnalyticsConnector, as the Crashlytics code in MultiDelegate names it: logEvent(origin, name, params). */
public interface AnalyticsSink {
    void logEvent(String origin, String name, Bundle params);
}
