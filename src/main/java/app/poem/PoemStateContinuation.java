/*
 * Holds the suspended state of PoemFragment.renamePoem. On resumption it stores the result, sets
 * the top bit of label, and calls renamePoem again with null arguments and itself as the
 * continuation.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoemStateContinuation extends ContinuationImpl {
    public PoemFragment L$0;
    public int label;
    public Object result;
    public final PoemFragment this$0;

    public PoemStateContinuation(PoemFragment poemFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = poemFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renamePoem(null, null, this);
    }
}
