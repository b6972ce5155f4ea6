package adservices;

import android.util.Log;

/**
 * GMA service holder (zzu), part of the Google Mobile Ads stand-in: adUtil = the util, crashReporter =
 * the crash reporter (logs only), launcher = the overlay launcher, which the stand-in does not have.
 */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final com.google.android.gms.ads.internal.util.b_2 adUtil = new com.google.android.gms.ads.internal.util.b_2();
    public final CrashReporter crashReporter = new CrashReporter();
    public final Object launcher = null;

    private AdServices() {
    }

    /** GMA crash reporter (zzbus): report(where, error). */
    public static final class CrashReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
