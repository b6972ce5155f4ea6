package coroutines;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/** Renamed kotlinx.coroutines helpers: cancel(scope) = CoroutineScopeKt.cancel, fromExecutor = ExecutorsKt.from (asCoroutineDispatcher). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void cancel(CoroutineScope scope) { CoroutineScopeKt.cancel(scope, null); }

    public static CoroutineDispatcher fromExecutor(Executor executor) { return ExecutorsKt.from(executor); }
}
