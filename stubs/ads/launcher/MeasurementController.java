package ads.launcher;

import clock.TimeSource;

/**
 * Measurement controller (zzio), part of the measurement stand-in: clock, eventLogger, logger and prefs are
 * its components; the check*(component) methods fail when a component was not created. Measurement
 * collection does not run in the stand-in, so isEnabled() is false.
 */
public final class MeasurementController {
    public final TimeSource clock;
    public final EventLogger eventLogger;
    public final DebugLogger logger;
    public final SessionPrefs prefs;
    private final SessionTracker tracker = new SessionTracker();

    public MeasurementController(TimeSource clock, EventLogger eventLogger, DebugLogger logger, SessionPrefs prefs) {
        this.clock = clock;
        this.eventLogger = eventLogger;
        this.logger = logger;
        this.prefs = prefs;
    }

    public static void checkEventLogger(EventLogger component) {
        checkCreated(component);
    }

    public static void checkLogger(DebugLogger component) {
        checkCreated(component);
    }

    public static void checkPrefs(SessionPrefs component) {
        checkCreated(component);
    }

    private static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return false;
    }

    public SessionTracker sessionTracker() {
        return tracker;
    }

    /** Measurement engagement tracker (zzmx): reset() starts counting engagement afresh. */
    public static final class SessionTracker {
        private long startMillis = System.currentTimeMillis();

        public void reset() {
            startMillis = System.currentTimeMillis();
        }
    }
}
