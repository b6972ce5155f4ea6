/*
 * A coroutine body that uses the fragment's launchTask to start a SubmitWordsCoroutine for the
 * captured word list and id set. It returns right after starting that work, without waiting for
 * it. The list is stored in an Object field and cast back to List when it is copied or run.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import k6.SuspendLambda;

public final class PoemWordsRefresh extends SuspendLambda implements SuspendFunction2 {
    public final PoemFragment fragment;
    public final Set ids;
    public final Object words;

    public PoemWordsRefresh(PoemFragment fragment, Continuation continuation, List list, Set set) {
        super(2, continuation);
        this.fragment = fragment;
        this.words = list;
        this.ids = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PoemWordsRefresh) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each copy gets the same list and set, so every run submits the same words.
        return new PoemWordsRefresh(this.fragment, continuation, (List) this.words, this.ids);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(obj);
        PoemFragment poemFragment = this.fragment;
        List list = (List) this.words;
        Set set = this.ids;
        poemFragment.launchTask(new SubmitWordsCoroutine(poemFragment, null, list, set));
        return Unit.INSTANCE;
    }
}
