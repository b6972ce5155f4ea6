/*
 * Handles clicks on the poem screen's controls, with kind choosing the control. Kind 0 toggles the
 * filter that shows only the poem's word lists. Kind 1 expands the sheet, kind 2 shows the intro
 * toast, kind 3 toggles the sort order and kind 4 opens the add-words dialog. Kind 5 toggles
 * search and shows a hint once; any other kind switches the bottom sheet between expanded and
 * collapsed. State lives in the fragment, its binding and its WordMagnetsViewModel. Several
 * branches set fragment flags such as isFilterPending before they change the view model.
 */
package app.poem;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poem.AnimatedChevronButton;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import app.analytics.Analytics;
import app.magnets.AppPrefs;
import app.ui.binding.PoemScreenBinding;
import app.util.Strings;

public final class PoemFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final PoemFragment fragment;

    public PoemFragmentClickListener(PoemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PoemFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Set first, before the filter state below changes.
                fragment.isFilterPending = true;
                PoemScreenBinding binding = (PoemScreenBinding) fragment.binding;
                // The new filter state is the inverse of the save button's readyForAction, so the
                // button's state doubles as the current filter state.
                boolean z = !binding.saveButton.readyForAction;
                PoemScreenBinding binding2 = (PoemScreenBinding) fragment.binding;
                binding2.saveButton.setReadyForAction(z);
                WordMagnetsViewModel searchViewModel = fragment.getSearchViewModel();
                // Both the plain field and its LiveData are updated, so code reading either one
                // sees the same value.
                searchViewModel.onlyShowPoemZalsaRioList = z;
                searchViewModel.onlyShowPoemZalsaRioListLive.setValue(z);
                if (z) {
                    // Turning the filter on also expands the sheet; turning it off leaves the
                    // sheet as it is.
                    fragment.expandSheetThen(null);
                    Analytics.getInstance().logEvent("poem_folder_open", null);
                } else {
                    Analytics.getInstance().logEvent("poem_folder_close", null);
                }
                return;
            }
            case 1:
                fragment.expandSheetThen(null);
                return;
            case 2:
                fragment.makeToastFromResource(R.string.poem_intro_message).show();
                return;
            case 3:
                // The progress indicator and both flags are set before the seed is reset and the
                // sort order is toggled.
                fragment.setProgressVisible(true);
                fragment.isFilterPending = true;
                fragment.isSearchDismissing = true;
                fragment.getSearchViewModel().resetRandomSortSeed();
                fragment.getSearchViewModel().toggleSortOrder();
                if (Objects.equals(fragment.getSearchViewModel().sortOrder, "alphabetical")) {
                    Analytics.getInstance().logEvent("poem_sort_words_randomly", null);
                    return;
                } else {
                    Analytics.getInstance().logEvent("poem_sort_words_alphabetically", null);
                    return;
                }
            case 4:
                fragment.showAddWordsDialog();
                return;
            case 5: {
                // The search hint dialog is shown only once
                if (!AppPrefs.getPrefs().getBoolean("hasSeenSearchForWordsMessage", false)) {
                    SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
                    // The flag is stored before the dialog is shown, so the hint appears on the
                    // first tap only, however that dialog is closed.
                    editor.putBoolean("hasSeenSearchForWordsMessage", true);
                    editor.apply();
                    Context contextRequireContext = fragment.requireContext();
                    MaterialDialog materialDialog = new MaterialDialog(contextRequireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                    materialDialog.title(R.string.search_for_words_dialog_title, null);
                    Context context = materialDialog.getContext();
                    materialDialog.message(null, Strings.getString(context, R.string.search_for_words_dialog_message), null);
                    materialDialog.positiveButton(R.string.ok, null, null);
                    materialDialog.show();
                }
                // The state is read before toggling, and the event logged follows that old value:
                // false means search is now being opened.
                boolean zIsSearchOpen = fragment.getSearchViewModel().isSearchOpen;
                fragment.setSearchOpen(!zIsSearchOpen, true);
                if (!zIsSearchOpen) {
                    Analytics.getInstance().logEvent("poem_search_opened", null);
                    return;
                } else {
                    Analytics.getInstance().logEvent("poem_search_closed", null);
                    return;
                }
            }
            default: {
                BottomSheetBehavior bottomSheetBehavior = fragment.sheetBehavior;
                int state = bottomSheetBehavior.getState();
                // 3 and 4 are BottomSheetBehavior's expanded and collapsed states. Dragging,
                // settling or hidden sheets are left alone.
                if (state == 3) {
                    PoemScreenBinding binding3 = (PoemScreenBinding) fragment.binding;
                    AnimatedChevronButton animatedChevronButton = binding3.chevronButton;
                    // When collapsing, the chevron is turned only if it rests at a multiple of 360
                    // degrees; the expand branch turns it only if it does not. Repeated clicks
                    // therefore keep the chevron in step with the sheet.
                    if (animatedChevronButton.rotationDegrees % 360.0f == 0.0f) {
                        animatedChevronButton.rotateChevron();
                    }
                    BottomSheetBehavior bottomSheetBehavior2 = fragment.sheetBehavior;
                    bottomSheetBehavior2.setState(4);
                    return;
                }
                if (state != 4) {
                    return;
                }
                PoemScreenBinding binding4 = (PoemScreenBinding) fragment.binding;
                AnimatedChevronButton animatedChevronButton2 = binding4.chevronButton;
                if (animatedChevronButton2.rotationDegrees % 360.0f != 0.0f) {
                    animatedChevronButton2.rotateChevron();
                }
                BottomSheetBehavior bottomSheetBehavior3 = fragment.sheetBehavior;
                bottomSheetBehavior3.setState(3);
                return;
            }
        }
    }
}
