package E6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Obfuscated kotlinx.coroutines.BuildersKt (A = withContext, r = launch$default): hands on to it. */
public final class A_2 {
    private A_2() {
    }

    public static Object A(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, block, mask);
    }
}
