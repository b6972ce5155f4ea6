/*
 * Handles undo and delete clicks for the poem and word-list screens, with the action picked by
 * kind. Kind 0 logs an undo event and relaunches PoemMagnetCoroutine with the saved layers and
 * canvas. Kind 1 detaches the given DraggableZalsaRioView items from their parents and launches
 * LayerCoroutine with their canvas layers. If payload lists words, it also drops them from the
 * search view model's loadedMagnets and launches RemoveLayersCoroutine. The WordListDetailFragment
 * constructor fixes kind 2, which logs an undo event and relaunches PoemMagnetCoroutine with the
 * category and word magnets. What items and payload hold changes with kind.
 */
package app.poem;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;

import app.words.PoemMagnetCoroutine;
import checks.NullChecks;
import kotlin.collections.CollectionsKt;
import collections.ListOps;
import layertasks.LayerCoroutine;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import analytics.Analytics;
import wordtasks.RemoveLayersCoroutine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * The PoemFragment constructor must get 0 or 1, since any other value reaches the default
     * branch, which casts the fragment to WordListDetailFragment.
     */
    public final int kind;

    public final BaseFragment fragment;

    public final List items;

    /**
     * A Canvas2 for kind 0, a List for kind 1 and a CategoryInfo for kind 2.
     */
    public final Object payload;

    public FragmentClickListener(PoemFragment poemFragment, List list, Object obj, int i8) {
        this.kind = i8;
        this.fragment = poemFragment;
        this.items = list;
        this.payload = obj;
    }

    public FragmentClickListener(WordListDetailFragment wordListDetailFragment, CategoryInfo categoryInfo, List list) {
        this.kind = 2;
        this.fragment = wordListDetailFragment;
        this.payload = categoryInfo;
        this.items = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = (PoemFragment) this.fragment;
                NullChecks.checkNotNullParameter("this$0", baseFragment);
                List list = this.items;
                NullChecks.checkNotNullParameter("$canvasLayers", list);
                Canvas2 canvas2 = (Canvas2) this.payload;
                NullChecks.checkNotNullParameter("$canvas", canvas2);
                Analytics.getInstance().logEvent("poem_reset_undo", null);
                baseFragment.launchInViewScope(new PoemMagnetCoroutine(baseFragment, list, canvas2, null, 4));
                return;
            case 1:
                PoemFragment poemFragment = (PoemFragment) this.fragment;
                // getClass() serves only to throw on a null fragment.
                poemFragment.getClass();
                Iterable iterable = this.items;
                Iterator it = iterable.iterator();
                // The body runs once per view; when the iterator is exhausted, the else branch
                // does the remaining work and returns, which ends the loop.
                while (true) {
                    // Reset on each pass, so a view whose parent is not a ViewGroup is skipped
                    // rather than removed from an earlier view's parent.
                    ViewGroup viewGroup = null;
                    if (it.hasNext()) {
                        DraggableZalsaRioView draggableZalsaRioView = (DraggableZalsaRioView) it.next();
                        ViewParent parent = draggableZalsaRioView.getParent();
                        if (parent instanceof ViewGroup) {
                            viewGroup = (ViewGroup) parent;
                        }
                        if (viewGroup != null) {
                            viewGroup.removeView(draggableZalsaRioView);
                        }
                    } else {
                        // Sized to the item count, or to 10 if items is not a Collection.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(((DraggableZalsaRioView) it2.next()).getCanvasLayer());
                        }
                        poemFragment.launchInViewScope(new LayerCoroutine(poemFragment, arrayList, null, 4));
                        List list2 = (List) this.payload;
                        // An empty payload skips both the loadedMagnets removal and
                        // RemoveLayersCoroutine.
                        if (!list2.isEmpty()) {
                            Collection collection = poemFragment.getSearchViewModel().loadedMagnets;
                            Set set = ListOps.toSet(list2);
                            NullChecks.checkNotNullParameter("<this>", collection);
                            // Once removed, these words are no longer kept at the top of the
                            // random order by FilterWordMagnetsCoroutine.
                            collection.removeAll(set);
                            poemFragment.launchInViewScope(new RemoveLayersCoroutine(list2, null, 3));
                            return;
                        }
                        return;
                    }
                }
            default:
                WordListDetailFragment wordListDetailFragment = (WordListDetailFragment) this.fragment;
                NullChecks.checkNotNullParameter("this$0", wordListDetailFragment);
                CategoryInfo categoryInfo = (CategoryInfo) this.payload;
                List list4 = this.items;
                NullChecks.checkNotNullParameter("$wordMagnets", list4);
                Analytics.getInstance().logEvent("word_list_detail_delete_words_undo", null);
                wordListDetailFragment.launchInViewScope(new PoemMagnetCoroutine(wordListDetailFragment, categoryInfo, list4, null, 6));
                return;
        }
    }
}
