/*
 * One drag listener class serves two buttons, chosen by mode. Mode 0 drives shuffleButton and
 * deletes a magnet dropped on it, and any other mode drives saveButton and sends the dropped word
 * to the list. Both modes work out the dragged view and the magnet from the fragment's
 * DragShadowController or the event's local state. On ACTION_DRAG_ENTERED they record an anchor,
 * and on ACTION_DRAG_LOCATION they move the magnet relative to it. startX and startY carry over
 * between events, so ENTERED must arrive before LOCATION for a magnet to be placed correctly.
 * Drops reset the controller, and ACTION_DRAG_ENDED calls finishDrag.
 */
package app.poem;

import android.view.DragEvent;
import android.view.View;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import app.ui.binding.PoemScreenBinding;

public final class SwitchingDragListener implements View.OnDragListener {
    /**
     * 0 selects the shuffleButton behaviour; every other value selects saveButton.
     */
    public final int mode;
    public final PoemFragment fragment;
    /**
     * The magnet's X plus its drag anchor offset at the moment the drag entered this view.
     * Location events add their own X to it.
     */
    public float startX;
    /**
     * The vertical counterpart of startX; it is 0 when the dragged item is not a magnet.
     */
    public float startY;

    public SwitchingDragListener(PoemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        switch (this.mode) {
            case 0 : {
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

                // Null when the dragged item is not a DraggableZalsaRioView.
                DraggableZalsaRioView zalsaRioView = dragStateManager.dragListener;
                if (zalsaRioView == null) {
                    if (dragSourceView instanceof DraggableZalsaRioView) {
                        zalsaRioView = (DraggableZalsaRioView) dragSourceView;
                    } else {
                        zalsaRioView = null;
                    }
                }

                // Stays 0 unless a magnet is dragged, so plain views record startY 0.
                float anchorY = 0.0F;
                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DRAG_LOCATION : {
                        if (zalsaRioView != null) {
                            // Event coordinates are relative to this button, so they are added to
                            // the entry anchor, with scroll and offset passed as 0. Example: a
                            // magnet at X 300 with anchor offset 20 gives startX 320, and an event
                            // X of 15 moves it to 335.
                            float dragX = dragEvent.getX() + this.startX;
                            zalsaRioView.moveToDrag(dragX, dragEvent.getY() + this.startY, 0.0F, 0.0F);
                        }
                        break;
                    }
                    case DragEvent.ACTION_DRAG_ENTERED : {
                        dragStateManager = fragment.dragStateManager;
                        if (dragStateManager == null) {
                            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                            throw null;
                        }

                        // Both visibility flags are cleared while the drag is over this button.
                        dragStateManager.updateVisibility(false, false);
                        ViewBinding viewBinding = fragment.binding;
                        NullChecks.checkNotNull(viewBinding);
                        ((PoemScreenBinding) viewBinding).shuffleButton.setReadyForAction(true);
                        float anchorX;
                        if (zalsaRioView != null) {
                            // With no magnet the anchor is 0, and location events skip the move
                            // anyway.
                            anchorX = zalsaRioView.getX() + zalsaRioView.getDragAnchorOffsetX();
                        } else {
                            anchorX = 0.0F;
                        }
                        this.startX = anchorX;
                        if (zalsaRioView != null) {
                            anchorY = zalsaRioView.getY() + zalsaRioView.getDragAnchorOffsetY();
                        }
                        this.startY = anchorY;
                        break;
                    }
                    // Leaving the button only clears its ready state; the visibility flags are not
                    // restored here.
                    case DragEvent.ACTION_DRAG_EXITED : {
                        ViewBinding viewBinding = fragment.binding;
                        NullChecks.checkNotNull(viewBinding);
                        ((PoemScreenBinding) viewBinding).shuffleButton.setReadyForAction(false);
                        break;
                    }
                    // The ready state is cleared first, then the item is deleted and the
                    // controller reset.
                    case DragEvent.ACTION_DROP : {
                        ViewBinding viewBinding = fragment.binding;
                        NullChecks.checkNotNull(viewBinding);
                        ((PoemScreenBinding) viewBinding).shuffleButton.setReadyForAction(false);
                        // Receives zalsaRioView as it is, null when the dragged item is not a
                        // magnet.
                        PoemFragment.deleteZalsaRio(fragment, zalsaRioView);
                        dragStateManager = fragment.dragStateManager;
                        if (dragStateManager == null) {
                            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                            throw null;
                        }

                        dragStateManager.reset();
                        break;
                    }
                    case DragEvent.ACTION_DRAG_ENDED : {
                        // Drag end is handed to finishDrag.
                        PoemFragment.finishDrag(fragment);
                        break;
                    }
                }
                return true;
            }
            default : {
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

                if (dragListener == null) {
                    if (dragSourceView instanceof DraggableZalsaRioView) {
                        dragListener = (DraggableZalsaRioView) dragSourceView;
                    } else {
                        dragListener = null;
                    }
                }

                float anchorY = 0.0F;
                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DRAG_EXITED : {
                        // Leaving the save button does not simply clear it: its ready state falls
                        // back to whether dropping to the list is enabled.
                        ViewBinding binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        PoemScreenBinding screenBinding = (PoemScreenBinding) binding;
                        boolean dropToListEnabled = fragment.getSearchViewModel().dropToListEnabled;
                        screenBinding.saveButton.setReadyForAction(dropToListEnabled);
                        break;
                    }
                    case DragEvent.ACTION_DRAG_ENDED : {
                        PoemFragment.finishDrag(fragment);
                        break;
                    }
                    case DragEvent.ACTION_DRAG_LOCATION : {
                        if (dragListener != null) {
                            float dragX = dragEvent.getX() + this.startX;
                            dragListener.moveToDrag(dragX, dragEvent.getY() + this.startY, 0.0F, 0.0F);
                        }
                        break;
                    }
                    // The same anchor recording as in mode 0, but here saveButton is marked ready.
                    case DragEvent.ACTION_DRAG_ENTERED : {
                        dragStateManager = fragment.dragStateManager;
                        if (dragStateManager == null) {
                            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                            throw null;
                        }

                        dragStateManager.updateVisibility(false, false);
                        ViewBinding binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        ((PoemScreenBinding) binding).saveButton.setReadyForAction(true);

                        float anchorX;
                        if (dragListener != null) {
                            anchorX = dragListener.getX() + dragListener.getDragAnchorOffsetX();
                        } else {
                            anchorX = 0.0F;
                        }
                        this.startX = anchorX;
                        if (dragListener != null) {
                            anchorY = dragListener.getY() + dragListener.getDragAnchorOffsetY();
                        }
                        this.startY = anchorY;
                    }
                    break;
                    case DragEvent.ACTION_DROP : {
                        ViewBinding binding = fragment.binding;
                        NullChecks.checkNotNull(binding);
                        PoemScreenBinding screenBinding = (PoemScreenBinding) binding;
                        boolean dropToListEnabled = fragment.getSearchViewModel().dropToListEnabled;
                        screenBinding.saveButton.setReadyForAction(dropToListEnabled);
                        // A magnet's word goes to the list and the magnet is deleted. A plain view
                        // supplies its word through the label of the event's clip description.
                        if (dragListener != null) {
                            PoemFragment.handleWordDroppedOnList(fragment, dragListener.getWord());
                            PoemFragment.deleteZalsaRio(fragment, dragListener);
                        } else {
                            PoemFragment.handleWordDroppedOnList(fragment, dragEvent.getClipData().getDescription().getLabel().toString());
                        }
                        // The reset runs for both kinds of dragged item.
                        dragStateManager = fragment.dragStateManager;
                        if (dragStateManager != null) {
                            dragStateManager.reset();
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
                            throw null;
                        }
                    }
                    break;
                }
                return true;
            }
        }
    }
}
