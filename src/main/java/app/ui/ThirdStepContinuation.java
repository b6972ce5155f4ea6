package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended fetchZalsaRioList call between resumptions.
 */
public final class ThirdStepContinuation extends ContinuationImpl {

    public int label;

    public Object result;


    public ZalsaRioViewModel receiver;

    public final ZalsaRioViewModel viewModel;


    public ThirdStepContinuation(ZalsaRioViewModel workflow, ContinuationImpl continuation) {
        super(continuation);
        viewModel = workflow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells fetchZalsaRioList that this call is a resumption,
        // not a fresh call.
        label |= Integer.MIN_VALUE;
        Object value = viewModel.fetchZalsaRioList(this);
        return value;
    }
}
