package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended fetchZalsaRioImport call between resumptions.
 */
public final class SecondStepContinuation extends ContinuationImpl {

    public ZalsaRioViewModel receiver;

    public Object result;
    public int label;

    public final ZalsaRioViewModel viewModel;



    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells fetchZalsaRioImport that this call is resuming
        // saved state.
        label |= Integer.MIN_VALUE;
        Object value = viewModel.fetchZalsaRioImport(this);
        return value;
    }

    public SecondStepContinuation(ZalsaRioViewModel zalsaRioViewModel, ContinuationImpl continuation) {
        super(continuation);
        viewModel = zalsaRioViewModel;
    }
}
