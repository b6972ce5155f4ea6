package E6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Misnamed kotlinx.coroutines.Dispatchers holder (dispatcher = Dispatchers.IO, for the database work launched on it). */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
