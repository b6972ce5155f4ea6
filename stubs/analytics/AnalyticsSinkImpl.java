package analytics;

import android.os.Bundle;

/**
 * Firebase AnalyticsConnectorImpl, as the Crashlytics code in MultiDelegate names it: logEvent hands the
 * event to the app's analytics stand-in (recorded in memory; the origin is not kept).
 */
public final class AnalyticsSinkImpl implements AnalyticsSink {
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        d5.a_2.a().a.logEvent(name, params);
    }
}
