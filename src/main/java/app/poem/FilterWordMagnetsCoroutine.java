/*
 * Computes the ordered, de-duplicated list of word magnets for the drawer and posts it to the view
 * model's refreshTrigger. invoke builds a fresh instance bound to the given scope through create
 * and runs invokeSuspend at once; the body never suspends. In random order, magnets in
 * loadedMagnets that still pass the current list-id filter and search pattern stay on top in their
 * existing order, and the rest of allMagnets is shuffled with randomSortSeed. Otherwise the list
 * is sorted by WordSorting. The result is posted only while the coroutine's job is still active.
 */
package app.poem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import com.bumptech.glide.ResultChecks;

import app.magnets.WordSorting;
import checks.NullChecks;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import collections.ListOps;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import functions.SuspendFunction2;
import com.melnetec.poetrymagnets.data.entity.Word;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import k6.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class FilterWordMagnetsCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the CoroutineScope set by create; invokeSuspend reads it to check the job before
     * posting.
     */
    public Object scope;
    public final WordMagnetsViewModel viewModel;
    public final List<Word> allMagnets;

    public FilterWordMagnetsCoroutine(WordMagnetsViewModel wordMagnetsViewModel, List<Word> list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wordMagnetsViewModel;
        this.allMagnets = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterWordMagnetsCoroutine filterWordMagnetsCoroutine = (FilterWordMagnetsCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        filterWordMagnetsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FilterWordMagnetsCoroutine filterWordMagnetsCoroutine = new FilterWordMagnetsCoroutine(this.viewModel, this.allMagnets, continuation);
        filterWordMagnetsCoroutine.scope = obj;
        return filterWordMagnetsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z5 = true;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultChecks.throwOnFailure(obj);
        CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
        WordMagnetsViewModel wordMagnetsViewModel = this.viewModel;
        boolean isRandom = NullChecks.areEqual(wordMagnetsViewModel.sortOrder, "random");
        Iterable iterable = this.allMagnets;
        List list;
        if (isRandom) {
            String str;
            // A missing trailing * is added, so the query acts as a prefix: "ca" becomes "ca*", is
            // quoted as \Qca*\E, then rewritten to \Qca\E.*\Q\E, which matches "cat" and "ca" but
            // not "scar" because matches needs the whole word.
            if (!StringsKt.endsWith(wordMagnetsViewModel.searchQuery, "*", false)) {
                str = wordMagnetsViewModel.searchQuery + "*";
            } else {
                str = wordMagnetsViewModel.searchQuery;
            }
            NullChecks.checkNotNullParameter("literal", str);
            String quoted = Pattern.quote(str);
            NullChecks.checkNotNullExpressionValue("quote(...)", quoted);
            // An empty query matches every word. Otherwise each "*" in the quoted query becomes
            // an unquoted ".*" wildcard.
            Regex regexMatcher = wordMagnetsViewModel.searchQuery.length() == 0 ? new Regex(".*") : new Regex(StringsKt.replace(quoted, "*", "\\E.*\\Q", false));
            // Already loaded magnets that still match the filters keep their place at the top.
            ArrayList arrayList2 = new ArrayList();
            // The pattern and list-id filter are applied only to these loaded magnets; allMagnets
            // enters this branch without them.
            for (Word word : wordMagnetsViewModel.loadedMagnets) {
                Set set = (Set) wordMagnetsViewModel.poemFilterSources.getValue();
                // Before poemFilterSources has a value, no list id matches, so no loaded magnet is
                // kept on top.
                if (set == null) {
                    set = EmptySet.INSTANCE;
                }
                if (set.contains(Long.valueOf(word.zalsaRioListId)) && regexMatcher.matches(word.word)) {
                    arrayList2.add(word);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : iterable) {
                // Removal is by Word equality, not by word text.
                if (!arrayList2.contains((Word) obj2)) {
                    arrayList3.add(obj2);
                }
            }
            HashSet hashSet = new HashSet();
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : arrayList3) {
                // HashSet.add returns false for a word text already seen, so only the first magnet
                // with each text is kept.
                if (hashSet.add(((Word) obj2).word)) {
                    arrayList4.add(obj2);
                }
            }
            // The remaining magnets are shuffled with the saved seed so the order stays stable.
            Random nextRandom = RandomKt.Random(wordMagnetsViewModel.randomSortSeed);
            List mutableList = ListOps.toMutableList(arrayList4);
            // Fisher–Yates shuffle from the last index down: with three magnets, index 2 swaps
            // with a pick in 0..2, then index 1 with a pick in 0..1. The same seed and input order
            // give the same result.
            for (int length = CollectionsKt.getLastIndex(mutableList); length > 0; length--) {
                int nextInt = nextRandom.nextInt(0, length + 1);
                ArrayList shuffled = (ArrayList) mutableList;
                // List.set returns the old element, so this one line swaps the two positions.
                shuffled.set(nextInt, shuffled.set(length, shuffled.get(nextInt)));
            }
            HashSet hashSet2 = new HashSet();
            ArrayList arrayList5 = new ArrayList();
            for (Object obj2 : arrayList2) {
                if (hashSet2.add(((Word) obj2).word)) {
                    arrayList5.add(obj2);
                }
            }
            list = ListOps.plus(arrayList5, mutableList);
        } else {
            HashSet hashSet3 = new HashSet();
            ArrayList arrayList6 = new ArrayList();
            for (Object obj2 : iterable) {
                if (hashSet3.add(((Word) obj2).word)) {
                    arrayList6.add(obj2);
                }
            }
            list = WordSorting.sort(arrayList6);
        }
        // With no Job in the context, the check treats the coroutine as active.
        Job job = (Job) coroutineScopeHolder.getCoroutineContext().get(Job.Key);
        if (job != null ? job.isActive() : z5) {
            // postValue may be called off the main thread; a cancelled run posts nothing and
            // leaves filterJob as it is.
            wordMagnetsViewModel.refreshTrigger.postValue(list);
            wordMagnetsViewModel.filterJob = null;
        }
        return Unit.INSTANCE;
    }
}
