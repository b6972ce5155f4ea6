/*
 * Handles drag events over the bottom sheet part of the poem screen, both for
 * DraggableZalsaRioView magnets and for other dragged views. Each event first works out the
 * dragged view and the magnet from the fragment's shared DragShadowController, and falls back to
 * the event's local state. ACTION_DRAG_ENTERED measures the layout into threshold, sheetOffset and
 * sheetTop. ACTION_DRAG_LOCATION and ACTION_DROP compare positions against those values, so an
 * ENTERED event must reach this listener before they give sensible results. Location events switch
 * visibility flags on the controller, and each drop reaches a PoemAction, the word list or a
 * deletion before the controller is reset.
 */
package app.poem;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import poemactions.PoemAction;

import app.ui.binding.PoemScreenBinding;

public final class BottomSheetDragListener implements View.OnDragListener {
    /**
     * wordsContainer height minus either the sheet's peek height or the magnetsContainer height
     * when the sheet is expanded. It is set on ACTION_DRAG_ENTERED and passed to moveToDrag and
     * onWordDropped, and is 0 until the first ENTERED event.
     */
    public float sheetOffset;
    /**
     * sheetOffset plus threshold. A magnet whose Y is at or above this value counts as above the
     * sheet.
     */
    public float sheetTop;
    /**
     * Height of clearButton plus its bottom margin. Drags of plain views compare the event Y
     * against it.
     */
    public int threshold;
    public final PoemFragment fragment;

    public BottomSheetDragListener(PoemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        NullChecks.checkNotNullParameter("view", view);
        NullChecks.checkNotNullParameter("dragEvent", dragEvent);
        PoemFragment fragment = this.fragment;
        // dragStateManager is a late-initialized fragment property. Reading it before it is set
        // throws instead of yielding null, and every later re-read below keeps that rule.
        DragShadowController dragStateManager = fragment.dragStateManager;

        if (dragStateManager == null) {
            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
            throw null;
        }

        View dragSourceView = dragStateManager.dragSourceView;

        // The controller's recorded source view takes priority. After that the framework's local
        // state is used when it is a View, and anything else leaves the source null.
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

        // A magnet is recognised either from the controller or by the source view's type. Null
        // means a plain dragged view, which takes the second set of branches in each case below.
        if (dragListener == null) {
            if (dragSourceView instanceof DraggableZalsaRioView) {
                dragListener = (DraggableZalsaRioView) dragSourceView;
            } else {
                dragListener = null;
            }
        }

        // Every action returns true, including ACTION_DRAG_STARTED through the default branch,
        // which keeps this view receiving the rest of the drag's events.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_LOCATION : {
                if (dragListener != null) {
                    float x = dragEvent.getX();
                    float y = dragEvent.getY();
                    ViewBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    // The magnet is placed from the event point, the horizontal scroll of
                    // magnetsScroll and sheetOffset, so its Y can be compared with sheetTop right
                    // after.
                    dragListener.moveToDrag(x, y, ((PoemScreenBinding) binding).magnetsScroll.getScrollX(), this.sheetOffset);
                }

                if (dragListener != null) {
                    boolean aboveSheet;
                    // The comparison runs after the move, so it uses the new position. Example:
                    // with sheetTop 664, a magnet at Y 600 yields updateVisibility(true, false),
                    // and at Y 700 it yields (false, dropToListEnabled).
                    if (dragListener.getY() <= this.sheetTop) {
                        aboveSheet = true;
                    } else {
                        aboveSheet = false;
                    }

                    dragStateManager = fragment.dragStateManager;
                    if (dragStateManager == null) {
                        NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                        throw null;
                    }

                    dragStateManager.updateVisibility(aboveSheet, !aboveSheet && fragment.getSearchViewModel().dropToListEnabled);
                } else {
                    dragStateManager = fragment.dragStateManager;
                    if (dragStateManager == null) {
                        NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                        throw null;
                    }

                    // In drag mode 1 the second flag is on near the top or whenever dropping to
                    // the list is enabled. In other modes it is on near the top, or whenever
                    // dragInProgress is false.
                    if (dragStateManager.dragMode == 1) {
                        // getY is relative to this view, so a value below threshold means the
                        // pointer is within a band at the top as tall as clearButton plus its
                        // margin.
                        boolean aboveThreshold = dragEvent.getY() < this.threshold;

                        dragStateManager = fragment.dragStateManager;
                        if (dragStateManager == null) {
                            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                            throw null;
                        }

                        dragStateManager.updateVisibility(false, aboveThreshold || fragment.getSearchViewModel().dropToListEnabled);
                    } else {
                        boolean aboveThreshold = dragEvent.getY() < this.threshold;

                        dragStateManager = fragment.dragStateManager;
                        if (dragStateManager == null) {
                            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                            throw null;
                        }

                        dragStateManager.updateVisibility(false, !dragStateManager.dragInProgress || aboveThreshold);
                    }
                }

                return true;
            }
            case DragEvent.ACTION_DRAG_ENTERED : {
                ViewBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);

                int height = ((PoemScreenBinding) binding).clearButton.getHeight();

                binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                ViewGroup.LayoutParams layoutParams = ((PoemScreenBinding) binding).clearButton.getLayoutParams();
                ViewGroup.MarginLayoutParams marginParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginParams = null;
                }

                // Layout params without margins count as a zero margin.
                int bottomMargin = 0;
                if (marginParams != null) {
                    bottomMargin = marginParams.bottomMargin;
                }
                // Example: a 48 px button with a 16 px bottom margin gives threshold 64.
                this.threshold = height + bottomMargin;

                BottomSheetBehavior bottomSheetBehavior = fragment.sheetBehavior;
                if (bottomSheetBehavior == null) {
                    NullChecks.throwUninitializedPropertyAccessException("sheetBehavior");
                    throw null;
                }

                int peekHeight;
                int wordsHeight;

                // State 3 is BottomSheetBehavior.STATE_EXPANDED. In that state the
                // magnetsContainer height is used, and otherwise the configured peek height.
                if (bottomSheetBehavior.getState() == 3) {
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    wordsHeight = ((PoemScreenBinding) binding).wordsContainer.getHeight();
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    peekHeight = ((PoemScreenBinding) binding).magnetsContainer.getHeight();
                } else {
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    wordsHeight = ((PoemScreenBinding) binding).wordsContainer.getHeight();
                    BottomSheetBehavior behavior = fragment.sheetBehavior;

                    if (behavior == null) {
                        NullChecks.throwUninitializedPropertyAccessException("sheetBehavior");
                        throw null;
                    }

                    peekHeight = behavior.getPeekHeight();
                }

                // Example: wordsContainer 800 px and peek height 200 px give sheetOffset 600; with
                // threshold 64, sheetTop becomes 664.
                this.sheetTop = (this.sheetOffset = wordsHeight - peekHeight) + this.threshold;
                return true;
            }
            case DragEvent.ACTION_DRAG_ENDED : {
                // ACTION_DRAG_ENDED goes to finishDrag, as in the other drag listeners of this
                // package.
                PoemFragment.finishDrag(fragment);
                return true;
            }
            case DragEvent.ACTION_DROP : {
                if (dragListener != null) {
                    // A magnet at or above sheetTop gets a PoemAction of kind 6. Below it, the
                    // magnet's word goes to the list first when that is enabled, and the magnet is
                    // deleted in both sub-cases.
                    if (dragListener.getY() <= this.sheetTop) {
                        fragment.launchInViewScope(new PoemAction(fragment, dragListener, null, 6));
                    } else if (fragment.getSearchViewModel().dropToListEnabled) {
                        PoemFragment.handleWordDroppedOnList(fragment, dragListener.getWord());
                        PoemFragment.deleteZalsaRio(fragment, dragListener);
                    } else {
                        PoemFragment.deleteZalsaRio(fragment, dragListener);
                    }
                } else {
                    float y = dragEvent.getY();
                    ViewBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    // A plain view dropped within the header's height becomes a word on the poem,
                    // placed using sheetOffset. Lower down, the controller's dragTag is sent to
                    // the list instead.
                    if (y < ((PoemScreenBinding) binding).headerContainer.getHeight()) {
                        fragment.onWordDropped(dragSourceView, dragEvent, this.sheetOffset);
                    } else {
                        dragStateManager = fragment.dragStateManager;
                        if (dragStateManager == null) {
                            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                            throw null;
                        }
                        PoemFragment.handleWordDroppedOnList(fragment, dragStateManager.dragTag);
                    }
                }
                dragStateManager = fragment.dragStateManager;
                if (dragStateManager == null) {
                    NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                    throw null;
                }
                // Every drop resets the shared controller, whichever branch handled it.
                dragStateManager.reset();
                return true;
            }
            default : {
                return true;
            }
        }
    }
}
