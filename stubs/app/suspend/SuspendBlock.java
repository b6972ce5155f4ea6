package app.suspend;

import kotlin.coroutines.Continuation;

/** Another spelling of kotlin.coroutines.jvm.internal.SuspendLambda: the bridged one of k6.SuspendLambda, under this name. */
public abstract class SuspendBlock extends k6.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
