package app.privacy;

import android.content.SharedPreferences;

/**
 * Stand-in for the UMP consent SDK's consent information (not served), under the name ConsentStatusCallback
 * reads it by; b4.S_2 is the same object under its obfuscated members. storage.preferences holds what the
 * last consent-information update stored ("consent_status").
 */
public abstract class ConsentStore {
    public final Storage storage;

    protected ConsentStore(Storage storage) {
        this.storage = storage;
    }

    /** Whether a consent-information update has been requested. */
    public abstract boolean hasConsentInfo();

    /** The consent SDK's storage: its shared preferences, as preferences and under the obfuscated name b. */
    public static final class Storage {
        public final SharedPreferences preferences;
        public final SharedPreferences b;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
            this.b = preferences;
        }
    }
}
