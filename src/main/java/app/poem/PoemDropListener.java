/*
 * Handles drag events over the poem area: it moves dragged magnets live and auto-scrolls when a
 * drag nears either edge of the scrolling strip. Like the bottom sheet listener, it works out the
 * dragged view and the magnet from the fragment's DragShadowController or from the event's local
 * state. ENTERED marks the drag as in progress, and LOCATION moves the magnet and starts or stops
 * scrolling. DROP places the item, resets the controller and cancels the scroll job, and EXITED
 * cancels scrolling too. Every action returns true, so the view keeps receiving events.
 */
package app.poem;

import android.view.DragEvent;
import android.view.View;

import com.melnetec.poetrymagnets.view.poem.LockableHorizontalScrollView;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.bumptech.glide.DimensionUtils;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import poemactions.PoemAction;

import app.ui.binding.PoemScreenBinding;

public final class PoemDropListener implements View.OnDragListener {
    public final PoemFragment fragment;

    public PoemDropListener(PoemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        NullChecks.checkNotNullParameter("view", view);
        NullChecks.checkNotNullParameter("dragEvent", dragEvent);
        PoemFragment fragment = this.fragment;
        DragShadowController dragStateManager = fragment.dragStateManager;

        if (dragStateManager == null) {
            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
            throw null;
        }

        View dragSourceView = dragStateManager.dragSourceView;

        if (dragSourceView == null) {
            Object localState = dragEvent.getLocalState();
            if (localState instanceof View) {
                dragSourceView = (View) localState;
            } else {
                dragSourceView = null;
            }
        }

        dragStateManager = fragment.dragStateManager;

        if (dragStateManager == null) {
            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
            throw null;
        }

        DraggableZalsaRioView dragListener = dragStateManager.dragListener;

        // Null here means the dragged item is not a DraggableZalsaRioView. The branches below
        // depend on that distinction.
        if (dragListener == null) {
            if (dragSourceView instanceof DraggableZalsaRioView) {
                dragListener = (DraggableZalsaRioView) dragSourceView;
            } else {
                dragListener = null;
            }
        }

        // Both stay 0 when there is no source view, so the edge tests then use the bare drag
        // point.
        int sourceWidth = 0;
        float halfWidth = 0.0F;

        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED : {
                dragStateManager = fragment.dragStateManager;
                if (dragStateManager == null) {
                    NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                    throw null;
                }
                // BottomSheetDragListener reads this flag for plain-view drags outside drag mode
                // 1.
                dragStateManager.dragInProgress = true;
                // The second flag is true only for plain dragged views, not for magnets.
                dragStateManager.updateVisibility(true, dragListener == null);
                return true;
            }

            case DragEvent.ACTION_DROP : {
                if (dragListener != null) {
                    // Magnets get a PoemAction of kind 6. A plain view becomes a new word at the
                    // drop point with an offset of 0.
                    fragment.launchInViewScope(new PoemAction(fragment, dragListener, null, 6));
                } else {
                    fragment.onWordDropped(dragSourceView, dragEvent, 0.0F);
                }
                dragStateManager = fragment.dragStateManager;
                if (dragStateManager == null) {
                    NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                    throw null;
                }
                // The reset and the scroll cancellation run after either branch.
                // scrollingDragHelper must be initialised, or the drop ends in an exception.
                dragStateManager.reset();
                EdgeAutoScroller scrollHelper = fragment.scrollingDragHelper;
                if (scrollHelper != null) {
                    scrollHelper.scrollJob.cancel(null);
                    return true;
                }

                NullChecks.throwUninitializedPropertyAccessException("scrollingDragHelper");
                throw null;
            }

            case DragEvent.ACTION_DRAG_LOCATION : {
                if (dragListener != null) {
                    float x = dragEvent.getX();
                    float y = dragEvent.getY();
                    ViewBinding viewBinding = fragment.binding;
                    NullChecks.checkNotNull(viewBinding);
                    dragListener.moveToDrag(x, y, ((PoemScreenBinding) viewBinding).magnetsScroll.getScrollX(), 0.0F);
                    EdgeAutoScroller scrollHelper = fragment.scrollingDragHelper;
                    if (scrollHelper == null) {
                        NullChecks.throwUninitializedPropertyAccessException("scrollingDragHelper");
                        throw null;
                    }

                    // Scroll the magnet strip while the dragged magnet is close to either edge.
                    float dragAnchorOffsetX = dragListener.getDragAnchorOffsetX();
                    // The end edge is tested first, so a magnet that counts as near both edges
                    // scrolls with direction 0.
                    if (scrollHelper.isMagnetNearEnd(dragListener, dragAnchorOffsetX)) {
                        scrollHelper.startAutoScroll(new DeferredScrollAction(scrollHelper, dragListener, dragAnchorOffsetX, 0));
                    } else if (scrollHelper.isMagnetNearStart(dragListener, dragAnchorOffsetX)) {
                        scrollHelper.startAutoScroll(new DeferredScrollAction(scrollHelper, dragListener, dragAnchorOffsetX, 1));
                    }
                } else {
                    if (dragSourceView != null) {
                        // Half the source width, so the edge tests below use the dragged view's
                        // sides rather than its centre.
                        halfWidth = dragSourceView.getWidth() / 2;
                    }
                    EdgeAutoScroller scrollHelper = fragment.scrollingDragHelper;
                    if (scrollHelper == null) {
                        NullChecks.throwUninitializedPropertyAccessException("scrollingDragHelper");
                        throw null;
                    }

                    float x = dragEvent.getX();
                    ViewBinding viewBinding = fragment.binding;
                    NullChecks.checkNotNull(viewBinding);
                    // Converts the event X into the content coordinates of magnetsScroll. Example:
                    // event X 40 with scrollX 100 gives 140.
                    float dragX = x + ((PoemScreenBinding) viewBinding).magnetsScroll.getScrollX();
                    if (dragSourceView != null) {
                        sourceWidth = dragSourceView.getWidth();
                    }
                    LockableHorizontalScrollView scrollView = scrollHelper.scrollView;
                    // While the helper's scroll view is locked, no scroll starts and a running job
                    // is not cancelled.
                    if (!scrollView.scrollLocked) {
                        // The right test uses the source's right side. The left test subtracts the
                        // scroll view's scrollX from the left side and compares the result with
                        // dpToPx(15) for a source narrower than dpToPx(36), and with dpToPx(-5)
                        // otherwise. Example: dragX 140, halfWidth 30 and scrollX 100 leave 10.
                        if (scrollHelper.isNearRightEdge(dragX + halfWidth, sourceWidth)) {
                            scrollHelper.startAutoScroll(new ScrollByAction(scrollHelper, 0));
                        } else if (dragX - halfWidth - scrollView.getScrollX()
                                < DimensionUtils.dpToPx(sourceWidth < DimensionUtils.dpToPx(36) ? 15 : -5)) {
                            scrollHelper.startAutoScroll(new ScrollByAction(scrollHelper, 1));
                        } else {
                            // Between the two edges, any running auto-scroll stops.
                            scrollHelper.scrollJob.cancel(null);
                        }
                    }
                }
                return true;
            }

            case DragEvent.ACTION_DRAG_ENDED : {
                // Drag end is handed to finishDrag.
                PoemFragment.finishDrag(fragment);
                return true;
            }

            case DragEvent.ACTION_DRAG_EXITED : {
                // Leaving this view stops auto-scroll. scrollingDragHelper must be initialised, or
                // this throws.
                EdgeAutoScroller scrollHelper = fragment.scrollingDragHelper;
                if (scrollHelper != null) {
                    scrollHelper.scrollJob.cancel(null);
                    return true;
                }

                NullChecks.throwUninitializedPropertyAccessException("scrollingDragHelper");
                throw null;
            }
        }

        return true;
    }
}
