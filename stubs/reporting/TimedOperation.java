package reporting;

/**
 * A timed operation as MultiDelegate's timing callbacks read it: reporter records each duration under
 * its code.
 */
public final class TimedOperation {
    public final Reporter reporter;

    public TimedOperation(Reporter reporter) {
        this.reporter = reporter;
    }

    /** Where durations go. */
    public interface Reporter {
        void record(int code, long durationMillis);

        void recordWithDetails(int code, long durationMillis, Object extra1, Object extra2, String message);
    }
}
