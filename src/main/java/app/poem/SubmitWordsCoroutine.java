/*
 * A one-argument suspend lambda, taking only a continuation, that launches a PoemMagnetsBuilder in
 * the fragment's view scope with the stored words and selection. invoke creates a fresh copy bound
 * to the given continuation, runs it at once and returns Unit.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k6.SuspendLambda;
import functions.Callback;

public final class SubmitWordsCoroutine extends SuspendLambda implements Callback<Object, Object> {
    public final PoemFragment fragment;
    public final List words;
    public final Set selected;

    public SubmitWordsCoroutine(PoemFragment poemFragment, Continuation continuation, List list, Set set) {
        super(1, continuation);
        this.fragment = poemFragment;
        this.words = list;
        this.selected = set;
    }

    /**
     * The single argument is the continuation; there is no scope argument because the lambda's
     * arity is 1.
     */
    public final Object invoke(Object p0) {
        Continuation continuation = (Continuation) p0;
        SubmitWordsCoroutine coroutine = new SubmitWordsCoroutine(this.fragment, continuation, this.words, this.selected);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(p0);
        PoemFragment poemFragment = this.fragment;
        // The builder receives the same fragment instance that owns the view scope, plus the words
        // and selection captured at construction.
        poemFragment.launchInViewScope(new PoemMagnetsBuilder(poemFragment, null, this.words, this.selected));
        return Unit.INSTANCE;
    }
}
