package ads.launcher;

import java.util.Collections;
import java.util.List;

/**
 * Measurement flag list (zzbh), part of the measurement stand-in: no flags are registered (FLAGS, flags and
 * all are empty); sessionTimeout and RETRY_DELAY_MS hold their defaults.
 */
public final class FlagDefaults {
    public static final List FLAGS = Collections.emptyList();
    public static final List flags = FLAGS;
    public static final List all = FLAGS;
    public static final Flag sessionTimeout = new Flag(1800000L);
    public static final Flag RETRY_DELAY_MS = new Flag(60000L);

    private FlagDefaults() {
    }

    /** A measurement flag at its default: get(override) gives override when set, else the default. */
    public static final class Flag {
        private final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
