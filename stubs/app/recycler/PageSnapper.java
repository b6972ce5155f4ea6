package app.recycler;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.PagerSnapHelper (attachTo = attachToRecyclerView). */
public final class PageSnapper extends PagerSnapHelper {
    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
