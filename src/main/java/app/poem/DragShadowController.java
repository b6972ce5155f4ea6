/*
 * Keeps the state of one drag-and-drop at a time. startDrag records the source view, its word and
 * two shadow builders, then starts the platform drag. updateVisibility later hides or shows the
 * dragged view and swaps which shadow is drawn. reset clears all of it before the next drag,
 * including the touch coordinates and shadow offsets held in the DragTouchListener. That listener
 * is built with this controller passed in, so the two share this state.
 */
package app.poem;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

import ui.DragTouchListener;
import ui.ViewDragShadow;

public final class DragShadowController implements DragCallbacks {
    public final DragTouchListener dragStateTracker;
    public boolean dragInProgress;
    public DraggableZalsaRioView dragListener;
    public View dragSourceView;
    public String dragTag;
    public final Context context;
    public int dragMode;
    public ViewDragShadow hiddenShadowBuilder;
    /**
     * Records which shadow builder is applied, so updateVisibility calls updateDragShadow only
     * when the requested state differs; true matches the normal shadow that startDrag applies.
     */
    public boolean shadowVisible;
    public View.DragShadowBuilder shadowBuilder;

    public DragShadowController(Context context) {
        this.context = context;
        this.dragStateTracker = new DragTouchListener(this);
    }

    /**
     * Returns the controller to idle. shadowVisible goes back to true so that a later
     * updateVisibility(..., false) counts as a change and swaps to the hidden shadow.
     */
    public final void reset() {
        this.dragSourceView = null;
        this.dragListener = null;
        this.dragTag = null;
        this.shadowBuilder = null;
        this.hiddenShadowBuilder = null;
        this.dragMode = 0;
        DragTouchListener dragTouchListener = this.dragStateTracker;
        dragTouchListener.isDragging = false;
        dragTouchListener.downX = 0.0f;
        dragTouchListener.downY = 0.0f;
        dragTouchListener.shadowOffsetX = 0.0f;
        dragTouchListener.shadowOffsetY = 0.0f;
        this.dragInProgress = false;
        this.shadowVisible = true;
    }

    public final void updateVisibility(boolean visible, boolean shadowVisible) {
        DraggableZalsaRioView draggableZalsaRioView = this.dragListener;
        if (draggableZalsaRioView != null) {
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden magnet still keeps
            // its layout space.
            draggableZalsaRioView.setVisibility(visible ? 0 : 4);
        }
        // View.updateDragShadow exists only from API 24, so older devices keep the shadow the drag
        // started with. A request equal to the current state also returns here, which avoids
        // redundant shadow updates.
        if (Build.VERSION.SDK_INT < 24 || this.shadowVisible == shadowVisible) {
            return;
        }
        this.shadowVisible = shadowVisible;
        // true restores the builder recorded by startDrag; false swaps to the ViewDragShadow built
        // for the same view.
        if (shadowVisible) {
            View view = this.dragSourceView;
            if (view != null) {
                view.updateDragShadow(this.shadowBuilder);
                return;
            }
            return;
        }
        View view2 = this.dragSourceView;
        if (view2 != null) {
            view2.updateDragShadow(this.hiddenShadowBuilder);
        }
    }

    /**
     * Records the drag (source view, magnet, word, the shadow to show and an invisible one to switch
     * to, mode) and starts it with the view as local state. Without a shadow the view itself is drawn.
     */
    @Override
    public final boolean startDrag(ClipData clipData, View view, View.DragShadowBuilder shadowBuilder, int dragMode) {
        this.dragSourceView = view;
        // A source that is not a DraggableZalsaRioView leaves dragListener null, and
        // updateVisibility then skips the visibility toggle.
        this.dragListener = view instanceof DraggableZalsaRioView ? (DraggableZalsaRioView) view : null;
        // The word comes from the first clip item's text when the clip has items, and from the
        // magnet otherwise; String.valueOf turns a null text into the string "null".
        if (clipData != null && clipData.getItemCount() > 0) {
            this.dragTag = String.valueOf(clipData.getItemAt(0).getText());
        } else {
            this.dragTag = this.dragListener != null ? this.dragListener.getWord() : null;
        }
        this.shadowBuilder = shadowBuilder != null ? shadowBuilder : new View.DragShadowBuilder(view);
        this.hiddenShadowBuilder = new ViewDragShadow(view);
        this.dragMode = dragMode;
        // Each new drag starts with the in-progress flag cleared and the visible shadow marked as
        // applied, whatever the previous drag left behind.
        this.dragInProgress = false;
        this.shadowVisible = true;
        // The view is also passed as the drag's local state, so drop handlers can get the dragged
        // view back from the event.
        return ViewCompat.startDragAndDrop(view, clipData, this.shadowBuilder, view, 0);
    }
}
