package crashreport;

import android.os.Bundle;

/** Crashlytics app-exception event logger interface merged into MultiDelegate: logAppException(params). */
public interface CrashEventLogger {
    void logAppException(Bundle params);
}
