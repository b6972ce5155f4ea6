package k6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda as the decompiled lambdas extend it: they write create with its
 * arguments swapped, create(completion, value), or under its obfuscated name m; the real create(value, completion)
 * that kotlinx.coroutines calls is bridged to them.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create as the decompiled code writes it (completion first); by default the obfuscated spelling m. */
    public Continuation create(Continuation completion, Object value) {
        return m(completion, value);
    }

    /** Obfuscated create; not overridden: the real one (which reports that create was not overridden). */
    public Continuation m(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
