/*
 * Continuation for PoemFragment.loadCanvasDefaults. Resuming stores the result in lastResult, sets
 * the top bit of flags, and calls loadCanvasDefaults again with this object and its saved fields.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoemFragmentCoroutine extends ContinuationImpl {
    public final PoemFragment fragment;
    public PoemFragment poemFragment;
    public Object lastResult;
    public int flags;
    public Canvas2 poem;
    public Object result;
    public int stateIndex;

    public PoemFragmentCoroutine(PoemFragment fragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.flags |= 0x80000000;
        return PoemFragment.loadCanvasDefaults(this.fragment, null, this);
    }
}
