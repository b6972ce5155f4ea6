/*
 * Hands a list of word magnets to the search view model and then reports the same list to a
 * callback. invoke runs invokeSuspend on a fresh copy straight away and returns Unit; the body
 * never suspends.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import collections.PurchaseUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k6.SuspendLambda;
import functions.Callback;
import functions.SuspendFunction2;
import checks.NullChecks;

public final class AppendWordsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PoemFragment fragment;
    public final List words;
    public final Callback onAppend;

    public AppendWordsCoroutine(PoemFragment poemFragment, List list, Callback callback, Continuation continuation) {
        super(2, continuation);
        this.fragment = poemFragment;
        this.words = list;
        this.onAppend = callback;
    }

    public final Object invoke(Object p0, Object p1) {
        CoroutineScope p02 = (CoroutineScope) p0;
        AppendWordsCoroutine coroutine = (AppendWordsCoroutine) m((Continuation) p1, p02);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Continuation m(Continuation continuation, Object obj) {
        List list = this.words;
        Callback callback = this.onAppend;
        return new AppendWordsCoroutine(this.fragment, list, callback, continuation);
    }

    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(p0);
        WordMagnetsViewModel viewModel = this.fragment.getSearchViewModel();
        List wordMagnetsToAppend = this.words;
        NullChecks.checkNotNullParameter("wordMagnetsToAppend", wordMagnetsToAppend);
        // The words and the model's loadedMagnets go to PurchaseUtils.appendTo before the callback
        // runs, so the callback sees the model after this call.
        PurchaseUtils.appendTo(wordMagnetsToAppend, viewModel.loadedMagnets);
        // The callback gets the list that was passed in, not the model's collection.
        this.onAppend.invoke(wordMagnetsToAppend);
        return Unit.INSTANCE;
    }
}
