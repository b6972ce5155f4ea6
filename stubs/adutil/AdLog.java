package adutil;

import android.util.Log;

/** GMA client logger (zzm), part of the Google Mobile Ads stand-in. */
public final class AdLog {
    private AdLog() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void w(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
