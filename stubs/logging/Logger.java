package logging;

import android.util.Log;

/** GMA client logger (zzm), part of the Google Mobile Ads stand-in: error(message, t) logs it. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
