/*
 * Carries SnapshotReader.readSnapshot across suspension. invokeSuspend stores the resume value in
 * result, sets label's sign bit, and calls the static readSnapshot with storage and this object.
 * L$0, L$1 and label hold the remaining state.
 */
package app.storage;

import Y6.w_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSnapshotContinuation extends ContinuationImpl {
    public Object L$0;
    public w_2 L$1;
    public Object result;
    public int label;
    public final SnapshotReader storage;

    public ReadSnapshotContinuation(SnapshotReader reader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.storage = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SnapshotReader.readSnapshot(this.storage, this);
    }
}
