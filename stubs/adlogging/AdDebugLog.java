package adlogging;

import android.util.Log;

/** GMA debug log (zze), part of the Google Mobile Ads stand-in. */
public final class AdDebugLog {
    private AdDebugLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
