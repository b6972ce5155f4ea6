package com.qtalk.recyclerviewfastscroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the qtalk RecyclerViewFastScroller (not served here): a FrameLayout around the
 * RecyclerView it holds (from XML or addView), with a track along the end edge and a handle that
 * follows the list and can be dragged to jump through it. The handle hides after
 * handleVisibilityDuration ms without scrolling. The popup stays hidden (nothing supplies text).
 */
public class RecyclerViewFastScroller extends FrameLayout {

    public enum FastScrollDirection { HORIZONTAL, VERTICAL }

    /** Told when the user grabs, drags and lets go of the handle. */
    public interface HandleStateListener {
        void onEngaged();

        void onReleased();

        void onDragged(float offset, int position);
    }

    /** The list's scroll listener; b(...) runs it by hand, e.g. with (recycler, 0, 0) to place the handle. */
    public final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!dragging) {
                placeHandle();
            }
        }

        public void b(RecyclerView recyclerView, int dx, int dy) {
            onScrolled(recyclerView, dx, dy);
        }
    }

    public final ScrollListener V = new ScrollListener();
    private final View trackView;
    private final ImageView handleImageView;
    private final TextView popupTextView;
    private final Runnable hideHandle = () -> i(b(this), false);
    private final long handleVisibilityDuration = 1000L;
    private RecyclerView recyclerView;
    private HandleStateListener handleStateListener;
    private boolean dragging;

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        trackView = new View(context);
        addView(trackView, new LayoutParams((int) (24 * dp), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        GradientDrawable thumb = new GradientDrawable();
        thumb.setColor(0xFF808080);
        thumb.setCornerRadius(4 * dp);
        handleImageView = new ImageView(context);
        handleImageView.setImageDrawable(thumb);
        handleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        handleImageView.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
        handleImageView.setVisibility(INVISIBLE);
        addView(handleImageView, new LayoutParams((int) (24 * dp), (int) (48 * dp), Gravity.END | Gravity.TOP));

        popupTextView = new TextView(context);
        popupTextView.setVisibility(INVISIBLE);
        addView(popupTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));

        OnTouchListener drag = (v, event) -> onHandleTouch(v, event);
        handleImageView.setOnTouchListener(drag);
        trackView.setOnTouchListener(drag);
    }

    /** Shows or hides a part of the scroller. */
    public static void i(View view, boolean visible) {
        view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** The handle. */
    public static ImageView b(RecyclerViewFastScroller scroller) {
        return scroller.handleImageView;
    }

    /** The list. */
    public static RecyclerView d(RecyclerViewFastScroller scroller) {
        return scroller.recyclerView;
    }

    /** The track. */
    public static View f(RecyclerViewFastScroller scroller) {
        return scroller.trackView;
    }

    public TextView getPopupTextView() {
        return popupTextView;
    }

    public FastScrollDirection getFastScrollDirection() {
        return FastScrollDirection.VERTICAL;
    }

    public long getHandleVisibilityDuration() {
        return handleVisibilityDuration;
    }

    public void setHandleStateListener(HandleStateListener listener) {
        handleStateListener = listener;
    }

    /** A RecyclerView child goes beneath the track and handle, and the handle follows it. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(V);
            super.addView(child, 0, params);
            return;
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideHandle);
        super.onDetachedFromWindow();
    }

    /** Puts the handle where the list's scroll offset says and shows it for a while. */
    private void placeHandle() {
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        if (range <= 0) {
            i(handleImageView, false);
            return;
        }
        float fraction = Math.min(1f, Math.max(0f, recyclerView.computeVerticalScrollOffset() / (float) range));
        handleImageView.setY(trackView.getY() + (trackView.getHeight() - handleImageView.getHeight()) * fraction);
        i(handleImageView, true);
        removeCallbacks(hideHandle);
        postDelayed(hideHandle, handleVisibilityDuration);
    }

    /** A touch on the handle or the track: grab, drag, let go. */
    public boolean onHandleTouch(View touched, MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        // The bare track only answers while the handle shows, so the list's edge stays usable.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touched == trackView && handleImageView.getVisibility() != VISIBLE) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                removeCallbacks(hideHandle);
                i(handleImageView, true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (handleStateListener != null) {
                    handleStateListener.onEngaged();
                }
                dragTo(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (handleStateListener != null) {
                    handleStateListener.onReleased();
                }
                postDelayed(hideHandle, handleVisibilityDuration);
                return true;
            default:
                return false;
        }
    }

    /** Moves the handle under the finger and scrolls the list to the matching item. */
    private void dragTo(MotionEvent event) {
        int[] location = new int[2];
        trackView.getLocationOnScreen(location);
        float travel = Math.max(1f, trackView.getHeight() - handleImageView.getHeight());
        float offset = Math.min(travel, Math.max(0f, event.getRawY() - location[1] - handleImageView.getHeight() / 2f));
        handleImageView.setY(trackView.getY() + offset);
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        int position = Math.min(count - 1, (int) (offset / travel * count));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (handleStateListener != null) {
            handleStateListener.onDragged(offset, position);
        }
    }
}
