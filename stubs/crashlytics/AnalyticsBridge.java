package crashlytics;

/** Crashlytics breadcrumb handler, as DispatchAdapter reads it: core = the CrashlyticsCore it logs to. */
public final class AnalyticsBridge {
    public final AnalyticsCore core;

    public AnalyticsBridge(AnalyticsCore core) {
        this.core = core;
    }
}
