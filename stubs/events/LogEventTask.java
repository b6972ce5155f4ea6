package events;

import android.os.Bundle;

/**
 * Measurement log-event task (listener, appId, name, params), as MultiDelegate builds it: run() hands the
 * event to the app's analytics stand-in (recorded in memory).
 */
public final class LogEventTask implements Runnable {
    private final Object listener;
    private final String appId;
    private final String name;
    private final Bundle params;

    public LogEventTask(Object listener, String appId, String name, Bundle params) {
        this.listener = listener;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        d5.a_2.a().a.logEvent(name, params);
    }
}
