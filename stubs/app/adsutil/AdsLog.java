package app.adsutil;

import android.util.Log;

/** GMA client logger (zzm), part of the Google Mobile Ads stand-in. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
