package crashlytics;

/** Crashlytics log-breadcrumb task (core, timestamp, message, kind), as DispatchAdapter builds it: run() logs to the core. */
public final class BreadcrumbTask implements Runnable {
    private final AnalyticsCore core;
    private final long timestamp;
    private final String message;
    private final int kind;

    public BreadcrumbTask(AnalyticsCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.log(timestamp, message);
    }
}
