package Q5;

import i4.a_2;
import i4.n_2;

import java.util.HashMap;

/** Obfuscated Remote Config fetch continuation (fetchHandler, interval, headers): q(cachedTask) = fetchHandler.b(...). */
public final class h_2 implements a_2 {
    private final k_2 fetchHandler;
    private final long minimumFetchIntervalSeconds;
    private final HashMap customHeaders;

    public h_2(k_2 fetchHandler, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Object q(n_2 task) {
        // The stub handler ignores these arguments and completes at once with null, unlike
        // Firebase's backend fetch.
        return fetchHandler.b(task, minimumFetchIntervalSeconds, customHeaders);
    }
}
