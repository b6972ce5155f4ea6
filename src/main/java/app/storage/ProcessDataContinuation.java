/*
 * Carries DataProcessor.processData across suspension. invokeSuspend stores the resume result in
 * L$0, sets label's sign bit, and calls processData again with null and this same object. Z$0,
 * L$1, L$2 and label keep the rest of its state.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessDataContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public DataProcessor L$1;
    public SnapshotReader L$2;
    public int label;
    public final DataProcessor owner;

    public ProcessDataContinuation(DataProcessor processor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processData(null, this);
    }
}
