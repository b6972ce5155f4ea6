/*
 * Carries DataProcessor.updateData across suspension. invokeSuspend stores the resume result in
 * L$0, sets label's sign bit, and calls updateData again with null and this same object. L$1 to
 * L$4 and label keep the other saved values.
 */
package app.storage;

import Y6.s_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateDataContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public DataProcessor L$3;
    public s_2 L$4;
    public int label;
    public final DataProcessor owner;

    public UpdateDataContinuation(DataProcessor processor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateData(null, this);
    }
}
