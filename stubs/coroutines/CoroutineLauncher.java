package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt.launch$default(scope, context, block, mask) as R8 left it (start always default; the other launch spellings extend this class): hands on to launch. */
public class CoroutineLauncher {
    protected CoroutineLauncher() {
    }

    /** The same started on a dispatcher rather than in a scope (work tied to no screen): CoroutineScope(dispatcher). */
    public static Job launch(CoroutineContext dispatcher, CoroutineContext context, Function2 block, int mask) {
        return launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), context, block, mask);
    }

    /** mask bit 0: context takes its default (EmptyCoroutineContext). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
