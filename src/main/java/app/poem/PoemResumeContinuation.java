/*
 * Holds the suspended state of PoemFragment.updateCanvasTitle: the L$ fields keep its locals
 * across a suspension and label records where to resume. On resumption it stores the result, sets
 * the top bit of label, and calls updateCanvasTitle again with itself.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoemResumeContinuation extends ContinuationImpl {
    public PoemFragment L$0;
    public Canvas2 L$1;
    public String L$2;
    public int label;
    public Object result;
    public final PoemFragment this$0;

    public PoemResumeContinuation(PoemFragment poemFragment, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = poemFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PoemFragment.updateCanvasTitle(this.this$0, null, this);
    }
}
