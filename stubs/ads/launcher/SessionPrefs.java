/*
 * Wraps six keys of one SharedPreferences as typed getters and setters, each saved with apply().
 * isSessionExpired compares now minus the stored last-pause time with the 1800000 ms default; a
 * missing time reads as 0, so any now above 1800000 counts as expired.
 */
package ads.launcher;

import android.content.SharedPreferences;

/** Measurement shared preferences (zzha), part of the measurement stand-in: session values kept in the app's own preferences. */
public final class SessionPrefs {
    public final StringPref featureRollouts;
    public final LongPref lastActiveTime;
    public final LongPref sessionId;
    public final BooleanPref startSessionPending;
    public final StringPref storedUri;
    public final LongPref storedUriTime;

    public SessionPrefs(SharedPreferences preferences) {
        featureRollouts = new StringPref(preferences, "feature_rollouts");
        lastActiveTime = new LongPref(preferences, "last_pause_time");
        sessionId = new LongPref(preferences, "session_id");
        startSessionPending = new BooleanPref(preferences, "start_new_session");
        storedUri = new StringPref(preferences, "deferred_attribution_cache");
        storedUriTime = new LongPref(preferences, "deferred_attribution_cache_timestamp");
    }

    /** Whether more than the session timeout has passed since the app was last active. */
    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > (Long) FlagDefaults.sessionTimeout.get(null);
    }

    public static final class StringPref {
        private final SharedPreferences preferences;
        private final String key;

        StringPref(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public String get() {
            return preferences.getString(key, null);
        }

        public void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static final class LongPref {
        private final SharedPreferences preferences;
        private final String key;

        LongPref(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public long get() {
            return preferences.getLong(key, 0L);
        }

        public void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public static final class BooleanPref {
        private final SharedPreferences preferences;
        private final String key;

        BooleanPref(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public boolean get() {
            return preferences.getBoolean(key, false);
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
