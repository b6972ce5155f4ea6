package lambdas;

import kotlin.coroutines.Continuation;

/** Another spelling of kotlin.coroutines.jvm.internal.SuspendLambda: the bridged one of k6.SuspendLambda, under this name. */
public abstract class SuspendLambdaBase extends k6.SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
