package coroutines;

import kotlinx.coroutines.GlobalScope;

/** Another spelling of kotlinx.coroutines.GlobalScope (INSTANCE): hands on to it. */
public final class GlobalCoroutineScope {
    private GlobalCoroutineScope() {
    }

    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;
}
