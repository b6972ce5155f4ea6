/*
 * Keeps the state of PoemFragment.addWordToPoem across a suspension: label records where it
 * stopped, result holds the value it resumes with, and the other fields keep values it needs
 * afterwards.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import com.melnetec.poetrymagnets.data.entity.CanvasLayer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoemFragmentContinuation extends ContinuationImpl {
    public CanvasLayer firstLayer;
    public int label;
    public PoemFragment poemFragment;
    public Object result;
    public CanvasLayer secondLayer;
    public final PoemFragment fragment;

    public PoemFragmentContinuation(PoemFragment poemFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fragment = poemFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters addWordToPoem with this object, which lets it resume from the saved label.
        return this.fragment.addWordToPoem(null, 0.0f, 0.0f, 0.0f, this);
    }
}
