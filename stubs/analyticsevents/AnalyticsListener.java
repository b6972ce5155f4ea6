package analyticsevents;

import android.os.Bundle;

/** Crashlytics AnalyticsEventReceiver, merged into DispatchAdapter: onAnalyticsEvent(name, params). */
public interface AnalyticsListener {
    void onAnalyticsEvent(String name, Bundle params);
}
