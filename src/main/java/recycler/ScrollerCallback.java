package recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.fastscroll.ScrollerSupplier;

/**
 * The fast scroller's list scroll listener (kind 1, made by ScrollerSupplier mode 0): as the list
 * scrolls, the scroller's handle follows it.
 */
public final class ScrollerCallback extends RecyclerView.OnScrollListener {
    public final int kind;
    public final ScrollerSupplier supplier;

    public ScrollerCallback(int kind, ScrollerSupplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        supplier.scroller.V.b(recyclerView, dx, dy);
    }
}
