package app.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.calendar.CalendarMonth;

import com.melnetec.library.collapsingcalendar.CalendarMonthRecyclerView;

/**
 * Follows the month list's paging: when a scroll comes to rest, the month snapped into view becomes
 * the current month (CalendarMonthRecyclerView.updateMonth) and the programmatic scroll, if any, is over.
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final CalendarMonthRecyclerView view;

    public SnapScrollListener(SnapHelper snapHelper, CalendarMonthRecyclerView view) {
        this.snapHelper = snapHelper;
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        view.scrollPending = false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapped = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        if (snapped == null) {
            return;
        }
        int position = layoutManager.getPosition(snapped);
        if (position != RecyclerView.NO_POSITION && position < view.adapter.getItemCount()) {
            view.updateMonth(((CalendarMonth) view.adapter.k(position)).date);
        }
    }
}
