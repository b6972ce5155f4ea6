/*
 * Reacts to the result of a canvas dialog by launching a coroutine in the fragment's view scope,
 * for the fragment and canvas given to the constructor. With kind 0 the argument is the new name
 * and a rename coroutine starts; with any other kind the argument is a Boolean and a delete
 * coroutine starts. Either branch returns Unit.
 */
package app.poem.canvas;

import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment;

import app.words.PoemMagnetCoroutine;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import kotlin.Unit;

import functions.Callback;

import checks.NullChecks;

public final class CanvasActionHandler implements Callback {
    // 0 renames the canvas, any other value deletes it
    public final int kind;
    public final BasePoemFragment fragment;
    public final Canvas2 canvas;

    public CanvasActionHandler(BasePoemFragment basePoemFragment, Canvas2 canvas2, int kind) {
        this.kind = kind;
        this.fragment = basePoemFragment;
        this.canvas = canvas2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                // The rename branch expects the dialog's text; a non-String argument throws
                // ClassCastException here.
                String str = (String) obj;
                BaseFragment baseFragment = this.fragment;
                NullChecks.checkParameterNotNull("this$0", baseFragment);
                Canvas2 canvas2 = this.canvas;
                NullChecks.checkParameterNotNull("$canvas", canvas2);
                NullChecks.checkParameterNotNull("updatedName", str);
                // The coroutine gets the fragment, the canvas, the new name, a null continuation
                // and the flag value 5.
                baseFragment.launchInViewScope(new PoemMagnetCoroutine(baseFragment, canvas2, str, null, 5));
                unit = Unit.INSTANCE;
                break;
            default:
                ((Boolean) obj).booleanValue();
                BasePoemFragment basePoemFragment = this.fragment;
                NullChecks.checkParameterNotNull("this$0", basePoemFragment);
                Canvas2 canvasToDelete = this.canvas;
                NullChecks.checkParameterNotNull("$canvasToDelete", canvasToDelete);
                basePoemFragment.launchInViewScope(new FragmentActionCoroutine(basePoemFragment, canvasToDelete, null, 0));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
