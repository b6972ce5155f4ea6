/*
 * Pairs a RecyclerViewFastScroller with the RecyclerView inside it. bind takes the scroller as the
 * root and finds the list by id words_recycler, and getRoot returns the scroller.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.R;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class FastScrollListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recycler;
    public final RecyclerViewFastScroller scroller;

    public FastScrollListBinding(RecyclerViewFastScroller scroller, RecyclerView recycler) {
        this.scroller = scroller;
        this.recycler = recycler;
    }

    @Override
    public RecyclerViewFastScroller getRoot() {
        return scroller;
    }

    /** The word list detail's views (layout list_fast_scroll): the scroller around the list. */
    public static FastScrollListBinding bind(View root) {
        // root must itself be a RecyclerViewFastScroller or the cast throws; if words_recycler is
        // missing, recycler is null.
        return new FastScrollListBinding((RecyclerViewFastScroller) root, (RecyclerView) root.findViewById(R.id.words_recycler));
    }
}
