/*
 * A coroutine body that calls ErrorUtils.loadWordLists with the fragment, list and category info
 * it was built with, then completes with Unit. invoke makes a fresh copy bound to the given
 * continuation through m and runs it at once. The body never returns COROUTINE_SUSPENDED.
 */
package wordlists;

import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.h_2;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import kotlin.jvm.functions.Function2;

import util.ErrorUtils;

import java.util.List;

public final class LoadWordListsContinuation
extends h_2
implements Function2<Object, Object, Object> {
    public final WordListsFragment fragment;
    public final CategoryInfo state;
    public final List wordLists;

    public LoadWordListsContinuation(WordListsFragment wordListsFragment, List list, CategoryInfo categoryInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = wordListsFragment;
        this.wordLists = list;
        this.state = categoryInfo;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is passed to m, which ignores it; only the continuation shapes the
        // new instance.
        return ((LoadWordListsContinuation)this.m((Continuation)continuation, scope)).o(Unit.INSTANCE);
    }

    /**
     * Each start gets its own instance carrying the same three captured values.
     */
    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new LoadWordListsContinuation(this.fragment, this.wordLists, this.state, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(result);
        ErrorUtils.loadWordLists(this.fragment, this.wordLists, this.state);
        return Unit.INSTANCE;
    }
}
