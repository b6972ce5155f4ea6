/*
 * Runs a two-argument suspend lambda that adds custom words to the poem fragment and then logs
 * analytics about them. invoke builds a fresh copy through m, bound to the given continuation, and
 * runs invokeSuspend at once; it never returns the suspended marker, so all of its work completes
 * in that one call. The add goes through an AddWordsCallback built from the selected set, the word
 * list, the fragment and the magnets. Logging happens on every run, whichever add path was taken.
 */
package app.poem;

import android.os.Bundle;

import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Set;

import A0.AddWordsCallback;
import kotlinx.coroutines.CoroutineScope;
import analytics.Analytics;
import e0.FragmentWordsCoroutine;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import collections.ListOps;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k6.SuspendLambda;
import functions.SuspendFunction2;
import checks.NullChecks;
import app.magnets.AppPrefs;

public final class AddCustomWordsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PoemFragment fragment;
    public final List words;
    public final Set selected;
    public final List magnets;

    public AddCustomWordsCoroutine(PoemFragment poemFragment, List list, Set set, List list2, Continuation continuation) {
        super(2, continuation);
        this.fragment = poemFragment;
        this.words = list;
        this.selected = set;
        this.magnets = list2;
    }

    /**
     * The result of invokeSuspend is discarded and Unit is always returned.
     */
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope p02 = (CoroutineScope) p0;
        AddCustomWordsCoroutine coroutine = (AddCustomWordsCoroutine) m((Continuation) p1, p02);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies all four captured fields into the new instance; obj (the scope) is not used.
     */
    public final Continuation m(Continuation continuation, Object obj) {
        Set set = this.selected;
        List list = this.magnets;
        return new AddCustomWordsCoroutine(this.fragment, this.words, set, list, continuation);
    }

    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(p0);
        List list = this.magnets;
        Set set = this.selected;
        List wordList = this.words;
        BaseFragment baseFragment = this.fragment;
        AddWordsCallback addWordsCallback = new AddWordsCallback(set, wordList, baseFragment, list, 2);
        baseFragment.getClass();
        // With nothing selected, no coroutine is launched and the callback receives an empty list
        // directly.
        if (set.isEmpty()) {
            addWordsCallback.invoke(EmptyList.INSTANCE);
        } else {
            // The launched coroutine gets the same callback, together with the words and the
            // selection.
            baseFragment.launchInViewScope(new FragmentWordsCoroutine(baseFragment, wordList, set, addWordsCallback, null, 3));
        }
        FirebaseAnalytics analytics = Analytics.getInstance();
        Bundle bundle = new Bundle();
        // The words are joined with single spaces, so ["blue", "sky"] is logged as "blue sky".
        String str = ListOps.joinToString(this.words, " ", null, null, null, 62);
        NullChecks.checkNotNullParameter("value", str);
        bundle.putString("word", str);
        analytics.logEvent("poem_add_custom_word", bundle);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The preference defaults to true when the key has never been written.
        if (AppPrefs.getPrefs().getBoolean("poemAddWordSeparateWordsBySpaces", true)) {
            // The count is the number of list entries, so ["a", "b", "c"] logs 3.
            int size = this.words.size();
            FirebaseAnalytics analytics2 = Analytics.getInstance();
            Bundle bundle2 = new Bundle();
            bundle2.putLong("count", (long) size);
            analytics2.logEvent("poem_add_custom_words_separately", bundle2);
        }
        return Unit.INSTANCE;
    }
}
