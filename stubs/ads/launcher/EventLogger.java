package ads.launcher;

import android.os.Bundle;
import android.util.Log;

/**
 * Measurement event logger (zzjq), part of the measurement stand-in: events and user properties are only
 * written to the local log, nothing is sent. service = the measurement service it belongs to.
 */
public final class EventLogger {
    public final Object service;

    public EventLogger(Object service) {
        this.service = service;
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        Log.d("FA", "Logging event (local only): " + origin + " " + name + " " + params);
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        Log.d("FA", "Setting user property (local only): " + origin + " " + name + " = " + value);
    }
}
