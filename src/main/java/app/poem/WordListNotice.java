/*
 * A coroutine body run after a word list is submitted. It resets the poem fragment, loads the
 * captured canvas by id, and then shows a snackbar naming that canvas. The reset runs before the
 * load, and the snackbar is shown last. The body never suspends, so each invoke finishes in one
 * step.
 */
package app.poem;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import actions.ActionRequest;
import checks.NullChecks;
import k6.SuspendLambda;
import text.PunctuationTrimmer;

public final class WordListNotice extends SuspendLambda implements SuspendFunction2 {
    public final CanvasWithLayers canvasState;
    public final PoemFragment poemFragment;
    public final List words;

    public WordListNotice(PoemFragment poemFragment, CanvasWithLayers canvasWithLayers, List list, Continuation continuation) {
        super(2, continuation);
        this.poemFragment = poemFragment;
        this.canvasState = canvasWithLayers;
        this.words = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WordListNotice) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WordListNotice(this.poemFragment, this.canvasState, this.words, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(obj);
        PoemFragment poemFragment = this.poemFragment;
        PoemFragment.resetPoem(poemFragment);
        long canvasId = this.canvasState.canvas.id;
        poemFragment.loadCanvas(new Long(canvasId));
        Canvas2 canvas2 = this.canvasState.canvas;
        ActionRequest snackbarRequest = new ActionRequest(poemFragment.getMainActivity().viewHelper);
        // The canvas title is shortened by PunctuationTrimmer.truncate with a limit of 25 before
        // it goes into the submitted_word_list text.
        String string = poemFragment.getString(R.string.submitted_word_list, PunctuationTrimmer.truncate(canvas2.title, 25));
        NullChecks.checkNotNullExpressionValue("getString(...)", string);
        snackbarRequest.message = string;
        // The request is passed along with a FragmentClickListener over the words and canvas and
        // with ListCallback variant 10 over the words.
        I1_2.e(snackbarRequest, new FragmentClickListener(poemFragment, this.words, canvas2, 0), new app.data.ListCallback(10, this.words));
        // Anchored to the word magnets view, as the welcome hint snackbar is.
        snackbarRequest.anchorIds = new int[]{R.id.word_magnets_view};
        poemFragment.handleAction(snackbarRequest);
        return Unit.INSTANCE;
    }
}
