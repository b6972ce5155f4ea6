/*
 * Resolves one named configuration value with a fallback default and an optional reader. An
 * explicit override wins. Without a FlagRuntime instance the default is used, and on the main
 * thread the last cached value is returned. On any other thread, every flag in FlagDefaults.all
 * has its cache rewritten from its own reader before this flag's reader is queried directly. Cache
 * writes and main-thread reads both take the shared GLOBAL_LOCK.
 */
package ads.launcher;

import analytics.MainThreadCheck;

import java.util.List;

public final class ConfigFlag {
    public static final Object GLOBAL_LOCK = new Object();
    public final Object defaultValue;
    public final Object instanceLock;
    public final String name;
    public final ValueSupplier reader;
    public volatile Object cachedValue;

    public ConfigFlag(String name, Object defaultValue, ValueSupplier reader) {
        this.instanceLock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.reader = reader;
    }

    public final Object get(Object override) {
        // waits for any current holder of the instance lock
        synchronized (instanceLock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagRuntime.instance == null) {
            return this.defaultValue;
        }
        synchronized (GLOBAL_LOCK) {
            if (MainThreadCheck.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            for (ConfigFlag flag : (List<ConfigFlag>) FlagDefaults.all) {
                if (MainThreadCheck.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A reader that is absent or throws IllegalStateException leaves null in that
                // flag's cache, which main-thread reads turn into the default.
                Object value = null;
                try {
                    ValueSupplier flagReader = flag.reader;
                    if (flagReader != null) {
                        value = flagReader.get();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (GLOBAL_LOCK) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException unused) {
        }
        // The result comes from this flag's reader, not from the cache just refreshed; the default
        // is used only when there is no reader or it throws.
        ValueSupplier ownReader = this.reader;
        if (ownReader != null) {
            try {
                return ownReader.get();
            } catch (IllegalStateException | SecurityException unused2) {
            }
        }
        return this.defaultValue;
    }
}
