package ads.launcher;

import android.util.Log;

/** Measurement logger (zzgo), part of the measurement stand-in: error and verbose channels write to the Android log under getTag(). */
public final class DebugLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public String getTag() {
        return "FA";
    }

    /** One log channel (zzgq): log(message[, argument]), warn, error. */
    public final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, getTag(), message);
        }

        public void log(String message, Object argument) {
            Log.println(priority, getTag(), message + ", " + argument);
        }

        public void warn(String message) {
            Log.w(getTag(), message);
        }

        public void error(String message, Throwable error) {
            Log.e(getTag(), message, error);
        }
    }
}
