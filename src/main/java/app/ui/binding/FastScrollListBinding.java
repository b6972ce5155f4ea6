package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class FastScrollListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recycler;
    public final RecyclerViewFastScroller scroller;

    /**
     * The scroller is the first argument and the recycler the second, the reverse of the field
     * order.
     */
    public FastScrollListBinding(RecyclerViewFastScroller scroller, RecyclerView recycler) {
        this.scroller = scroller;
        this.recycler = recycler;
    }
}
