package Q5;

import i4.n_2;

/**
 * Obfuscated Firebase Remote Config ConfigCacheClient, as the decompiled code calls it: e(container) =
 * put, b() = get, c = the cached container task. Stand-in (Remote Config is not served): kept in memory
 * only, so each task is complete at once.
 */
public final class e_2 {
    public n_2 c;

    public n_2 e(g_2 container) {
        n_2 task = n_2.forResult(container);
        synchronized (this) {
            c = task;
        }
        return task;
    }

    public synchronized n_2 b() {
        return c != null ? c : n_2.forResult(null);
    }
}
