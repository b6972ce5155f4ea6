package analytics;

import android.os.Bundle;

/** Analytics event logger interface merged into AdLauncher (Crashlytics' analytics connector), part of the ads/measurement stand-ins. */
public interface AnalyticsLogger {
    void logEvent(Bundle params);

    void onEventSent(String name, long timestamp);
}
