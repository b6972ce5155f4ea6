/*
 * Bottom sheet callback with two behaviors, selected by the variant. Variant 0 drives the poem
 * screen's word list sheet. While the sheet slides, it moves the current snackbar along with it,
 * runs a pending action at full expansion, hides the keyboard at the collapsed height, and turns
 * the chevron to match the half the sheet is in. When the sheet settles expanded or collapsed, it
 * logs an analytics event and sets the chevron again. Any other variant cancels the
 * BottomSheetDialog it holds once the sheet is hidden.
 */
package app.poem;

import android.view.View;

import com.melnetec.poetrymagnets.view.poem.AnimatedChevronButton;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import actions.PendingAction;
import analytics.Analytics;
import com.google.android.material.snackbar.Snackbar;
import app.ui.binding.PoemScreenBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import checks.NullChecks;
import androidx.viewbinding.ViewBinding;

public final class PoemSheetCallback extends BottomSheetCallback {
    public final int switching_field;
    /**
     * A PoemFragment for variant 0 and a BottomSheetDialog for any other variant; each branch
     * casts it to that type.
     */
    public final Object target;

    public PoemSheetCallback(int variant, Object obj) {
        this.switching_field = variant;
        this.target = obj;
    }

    private final void onSlideUnused(View view, float f) {
    }

    @Override
    public final void onSlide(View view, float f) {
        // Only variant 0 reacts to sliding. The offset f is 1 when fully expanded and 0 at the
        // collapsed height.
        switch (this.switching_field) {
            case 0:
                PoemFragment poemFragment = (PoemFragment) this.target;
                Snackbar snackbar = poemFragment.getMainActivity().viewHelper.currentSnackbar;
                if (snackbar != null) {
                    poemFragment.applyBottomSheetOffset(snackbar, f);
                }
                // The pending action runs on each callback that reports exactly 1.0, and this code
                // does not clear it.
                if (f == 1.0f) {
                    PendingAction pendingAction = poemFragment.pendingSheetAction;
                    if (pendingAction != null) {
                        pendingAction.run();
                        break;
                    }
                } else {
                    if (f == 0.0f) {
                        poemFragment.hideKeyboard();
                        break;
                    } else if (f > 0.5d) {
                        ViewBinding viewBinding = poemFragment.binding;
                        NullChecks.checkNotNull(viewBinding);
                        AnimatedChevronButton animatedChevronButton = ((PoemScreenBinding) viewBinding).chevronButton;
                        {
                            // For example, rotationDegrees 180 leaves a remainder of 180, so the
                            // chevron turns; at 0 or 360 it stays as it is.
                            if ((animatedChevronButton.rotationDegrees % 360.0f != 0.0f ? (char) 1 : (char) 0) == 1) {
                                animatedChevronButton.rotateChevron();
                            }
                        }
                    } else if (f < 0.5d) {
                        ViewBinding viewBinding2 = poemFragment.binding;
                        NullChecks.checkNotNull(viewBinding2);
                        AnimatedChevronButton animatedChevronButton2 = ((PoemScreenBinding) viewBinding2).chevronButton;
                        {
                            if ((animatedChevronButton2.rotationDegrees % 360.0f == 0.0f ? (char) 1 : (char) 0) == 1) {
                                animatedChevronButton2.rotateChevron();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        switch (this.switching_field) {
            case 0:
                PoemFragment poemFragment = (PoemFragment) this.target;
                // State 3 is expanded and state 4 is collapsed. Both log the same event and set
                // the chevron with the same tests used while sliding.
                switch (newState) {
                    case 3:
                        Analytics.getInstance().logEvent("poem_expand_collapse_word_list", null);
                        ViewBinding viewBinding = poemFragment.binding;
                        NullChecks.checkNotNull(viewBinding);
                        AnimatedChevronButton animatedChevronButton = ((PoemScreenBinding) viewBinding).chevronButton;
                        {
                            if ((animatedChevronButton.rotationDegrees % 360.0f != 0.0f ? (char) 1 : (char) 0) == 1) {
                                animatedChevronButton.rotateChevron();
                                break;
                            }
                            break;
                        }
                    case 4:
                        Analytics.getInstance().logEvent("poem_expand_collapse_word_list", null);
                        ViewBinding viewBinding2 = poemFragment.binding;
                        NullChecks.checkNotNull(viewBinding2);
                        AnimatedChevronButton animatedChevronButton2 = ((PoemScreenBinding) viewBinding2).chevronButton;
                        {
                            if ((animatedChevronButton2.rotationDegrees % 360.0f == 0.0f ? (char) 1 : (char) 0) == 1) {
                                animatedChevronButton2.rotateChevron();
                                break;
                            }
                        }
                        break;
                }
                break;
            default:
                // State 5 is hidden, so swiping the sheet away cancels its dialog.
                if (newState == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                    break;
                }
                break;
        }
    }
}
