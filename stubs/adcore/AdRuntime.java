package adcore;

import android.util.Log;

/** GMA runtime holder (zzu.zzo()), part of the Google Mobile Ads stand-in: errorReporter logs the errors it is given. */
public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();

    private AdRuntime() {
    }

    /** GMA crash reporter (zzbus): i(where, error). */
    public static final class ErrorReporter {
        public void i(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
