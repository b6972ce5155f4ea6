package k6;

import kotlin.coroutines.Continuation;

/** Obfuscated kotlin.coroutines.jvm.internal.SuspendLambda (m = create, o = invokeSuspend): the real invokeSuspend is bridged to o. */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Obfuscated invokeSuspend. */
    public abstract Object o(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
