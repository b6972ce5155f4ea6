/*
 * For each row, a header view is looked up by adapter position. getItemOffsets reserves the
 * header's height above that row, and onDraw paints the header into that gap beneath the rows.
 * Both calls measure the header against the list's inner width every time, so the header follows
 * width changes. Both also read headerTitles afresh, so a replaced or edited map applies from the
 * next layout and draw.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header view above the rows whose adapter position is a key of headerTitles: the row is
 * moved down by the header's height and the header is drawn into the space, across the list's width.
 */
public final class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    /**
     * Keys are adapter positions. The constructor takes a raw SparseArray, so each value must be a
     * View or the cast at lookup fails.
     */
    public SparseArray<View> headerTitles;

    public HeaderItemDecoration(RecyclerView recyclerView, SparseArray headerTitles) {
        this.recyclerView = recyclerView;
        this.headerTitles = headerTitles;
    }

    private View headerAt(int position) {
        // A row being removed or not yet bound reports NO_POSITION, so it gets no header instead
        // of a lookup under that key.
        return position == RecyclerView.NO_POSITION ? null : headerTitles.get(position);
    }

    private void measure(View header, RecyclerView parent) {
        // Inner width is the list width minus the horizontal padding, floored at 0 before the list
        // is sized. For example, 1080 wide with 16 px of padding on each side gives 1048. An
        // UNSPECIFIED height lets the header be as tall as its content.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The header is laid out at the origin so it can draw; onDraw's translate places it.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        View header = headerAt(parent.getChildAdapterPosition(view));
        if (header != null) {
            measure(header, parent);
            // The row is pushed down by exactly the height onDraw later fills.
            outRect.top = header.getMeasuredHeight();
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            View header = headerAt(parent.getChildAdapterPosition(child));
            if (header == null) {
                continue;
            }
            measure(header, parent);
            // Saving and restoring the canvas confines each translate to one header.
            canvas.save();
            // The header's bottom meets the child's top, including translationY, so it moves with
            // the row during item animations. For example, top 300, translationY 0 and header
            // height 48 draw the header from y 252.
            canvas.translate(parent.getPaddingLeft(), child.getTop() + child.getTranslationY() - header.getMeasuredHeight());
            header.draw(canvas);
            canvas.restore();
        }
    }
}
