package Q5;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Obfuscated Firebase Remote Config ConfigMetadataClient, as the decompiled code calls it: a = its
 * preferences, b = their lock, g() = record a failed fetch, h() = record a throttled fetch,
 * f(failures, until) = store the realtime back-off, f (static) = NO_BACKOFF_TIME.
 */
public final class q_2 {
    public static final Date f = new Date(-1L);

    public final SharedPreferences a;
    public final Object b = new Object();

    public q_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void h() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public void f(int failedStreams, Date backoffEnd) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
