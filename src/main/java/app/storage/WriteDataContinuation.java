/*
 * Carries DataWriter.writeData across suspension. invokeSuspend stores the resume value in result,
 * sets label's sign bit, and calls writeData with null and this object. L$0, L$1, L$2 and label
 * hold the rest of the state.
 */
package app.storage;

import Y6.o_2;
import Y6.u_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteDataContinuation extends ContinuationImpl {
    public o_2 L$0;
    public o_2 L$1;
    public u_2 L$2;
    public Object result;
    public int label;
    public final DataWriter owner;

    public WriteDataContinuation(DataWriter writer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData(null, this);
    }
}
