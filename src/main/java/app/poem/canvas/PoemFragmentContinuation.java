/*
 * Holds the coroutine state of the fragment's suspending saveCanvas, with a label for the resume
 * point and fields that keep the fragment and canvas across a suspension.
 */
package app.poem.canvas;

import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoemFragmentContinuation extends ContinuationImpl {
    public Object result;
    public BasePoemFragment spilledFragment;
    public final BasePoemFragment fragment;
    public int label;
    public Canvas2 spilledCanvas;

    public PoemFragmentContinuation(BasePoemFragment basePoemFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fragment = basePoemFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resumption is kept here.
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Calls saveCanvas again with this continuation and a null canvas.
        return this.fragment.saveCanvas(null, this);
    }
}
