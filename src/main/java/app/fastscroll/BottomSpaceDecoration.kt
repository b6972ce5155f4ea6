/*
 * Item decoration that gives the adapter's last item a bottom inset equal to the height of the
 * last visible item. That position comes from the layout manager reached through
 * RecyclerViewFastScroller.d on host.scroller.
 */
package app.fastscroll

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

/** Adds bottom space to last item in RecyclerView **/
internal class BottomSpaceDecoration(val host: ScrollerSupplier): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the view whose binding adapter position equals itemCount minus 1 gets an inset, so
        // with 5 items only position 4 does.
        if (parent.getChildViewHolder(view)?.bindingAdapterPosition ?: androidx.recyclerview.widget.RecyclerView.NO_POSITION == parent.adapter?.itemCount?.minus(1) ?: RecyclerView.NO_POSITION) {
            // The cast needs a LinearLayoutManager, and any other layout manager type throws
            // ClassCastException.
            val lastPosition = RecyclerViewFastScroller.d(host.scroller).layoutManager.let { layoutManager ->
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            if (lastPosition != RecyclerView.NO_POSITION) {
                // If no view holder is laid out for that position, the inset is 0.
                val lastViewHeight = parent.findViewHolderForAdapterPosition(lastPosition)?.itemView?.height ?: 0
                outRect.bottom = lastViewHeight
            }
        }
    }
}
