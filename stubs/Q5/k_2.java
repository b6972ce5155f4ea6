package Q5;

import i4.n_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Obfuscated Firebase Remote Config ConfigFetchHandler, as the decompiled code calls it: c = its executor,
 * e = the fetched-configs cache, g = the metadata, h = custom headers, i =
 * DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS, b(cachedTask, interval, headers) =
 * fetchIfCacheExpiredAndNotThrottled. Stand-in (Remote Config is a service, not served): there is no
 * backend, so a fetch brings nothing and completes at once with no response; only the defaults apply.
 */
public final class k_2 {
    public static final long i = 43200L;

    public final Executor c = j5.j_2.INSTANCE;
    public final e_2 e;
    public final q_2 g;
    public final Map<String, String> h = new HashMap<>();

    public k_2(e_2 fetchedConfigs, q_2 metadata) {
        this.e = fetchedConfigs;
        this.g = metadata;
    }

    public n_2 b(n_2 cachedFetchConfigs, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        return n_2.forResult(null);
    }
}
