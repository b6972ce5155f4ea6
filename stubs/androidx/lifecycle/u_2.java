package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Obfuscated suspend lambda of LifecycleCoroutineScope.launchWhenStarted (scope, block): runs the block
 * once the scope's lifecycle is at least STARTED (PausingDispatcherKt.whenStarted).
 */
public final class u_2 implements Function2<Object, Continuation<Object>, Object> {
    private final LifecycleCoroutineScope scope;
    private final Function2 block;

    public u_2(LifecycleCoroutineScope scope, Function2 block, Continuation<?> completion) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(Object coroutineScope, Continuation<Object> continuation) {
        return PausingDispatcherKt.whenStarted(scope.getLifecycle$lifecycle_common(), block, continuation);
    }
}
