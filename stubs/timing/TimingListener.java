package timing;

/** Timing callback interface merged into MultiDelegate: the time since startTime is reported under a code. */
public interface TimingListener {
    void onTimedWithMessage(int code, long startTime, String message);

    void onTimed(int code, long startTime);
}
