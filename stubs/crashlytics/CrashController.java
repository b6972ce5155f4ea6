package crashlytics;

import java.util.concurrent.Executor;

import i4.n_2;

/**
 * Crashlytics CrashlyticsController, as DispatchAdapter and MultiDelegate read it (worker, reportSender,
 * completion, checkState). Stand-in (Crashlytics is a service, not served; nothing here creates one): no
 * report is ever written, so none is sent.
 */
public final class CrashController {
    public final AnalyticsCore.Workers worker = new AnalyticsCore.Workers();
    public final ReportSender reportSender = new ReportSender();
    /** Completed when the unsent reports have been dealt with. */
    public final n_2 completion = new n_2();

    /** Checks the controller is usable: any controller is. */
    public static void checkState(CrashController controller) {
        if (controller == null) {
            throw new NullPointerException("controller");
        }
    }

    /** Sends stored reports: there are none. */
    public static final class ReportSender {
        public n_2 sendReports(Executor executor, Object dataTransportState) {
            return n_2.forResult(null);
        }
    }
}
