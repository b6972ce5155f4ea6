/*
 * Saved state for a suspended importWordList call on ZalsaRioViewModel. invokeSuspend records the
 * resumed value and re-enters importWordList with itself as the continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

    public ZalsaRioViewModel receiver;

    public Object result;
    public int label;
    public final ZalsaRioViewModel viewModel;

    public FirstStepContinuation(ZalsaRioViewModel workflow, ContinuationImpl continuation) {
        super(continuation);
        viewModel = workflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells importWordList that it is resuming and not starting fresh.
        label |= Integer.MIN_VALUE;
        Object value = viewModel.importWordList(null, this);
        return value;
    }
}
