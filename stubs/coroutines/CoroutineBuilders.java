package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Renamed kotlinx.coroutines.BuildersKt: launch$default (from CoroutineLauncher) and runBlocking, handing on to it. */
public final class CoroutineBuilders extends CoroutineLauncher {
    private CoroutineBuilders() {
    }

    /** As Kotlin callers see it: an InterruptedException propagates unchecked. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw CoroutineBuilders.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
