package ads.launcher;

import android.content.Context;

import clock.TimeSource;

/**
 * Measurement service (zzhy), part of the measurement stand-in: its components (clock, config, context,
 * diagnostics, serviceExecutor, sessionPrefs) and the component checks. Measurement collection does not
 * run in the stand-in, so isDisabled() is true.
 */
public final class MeasurementService {
    public final TimeSource clock;
    public final Config config = new Config();
    public final Context context;
    public final DiagnosticsLogger diagnostics;
    public final ServiceExecutor serviceExecutor;
    public final SessionPrefs sessionPrefs;

    public MeasurementService(Context context, TimeSource clock, DiagnosticsLogger diagnostics, ServiceExecutor serviceExecutor, SessionPrefs sessionPrefs) {
        this.context = context;
        this.clock = clock;
        this.diagnostics = diagnostics;
        this.serviceExecutor = serviceExecutor;
        this.sessionPrefs = sessionPrefs;
    }

    public static void prepare(DiagnosticsLogger component) {
        checkCreated(component);
    }

    public static void checkComponent(DiagnosticsLogger component) {
        checkCreated(component);
    }

    public static void checkComponent(ServiceExecutor component) {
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

    public boolean isDisabled() {
        return true;
    }

    /** Measurement config (zzal): getLong(appId, flag) = the flag's default. */
    public static final class Config {
        public long getLong(String appId, FlagDefaults.Flag flag) {
            return (Long) flag.get(null);
        }
    }
}
