/*
 * Dispatches sixteen callbacks for PoemFragment through one Callback class, with the branch chosen
 * by the action code given at construction. They cover the style palette and list filter clicks,
 * the word-list observer that fills ZalsaRioAdapter and picks the empty-state message, the
 * sort-mode icon, the saved list height, dialog results, and requests passed back through the
 * navigation SavedStateHandle. Actions 2 and 3 share the fragment fields savedListState,
 * isFilterPending and isSearchDismissing: action 2 sets them when the selected lists change, and
 * action 3 reads and clears them once the new words arrive. Actions 11 to 13 each reset their
 * handle flag to FALSE before doing their work.
 */
package app.poem;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.poem.FilterWordListsDialogFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.PoemStyleDialogFragment;
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;
import com.google.android.gms.internal.measurement.c2_2;

import analytics.Analytics;
import kotlin.Unit;
import app.ui.binding.PoemScreenBinding;
import checks.NullChecks;
import collections.ListOps;
import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import functions.Callback;
import images.PoemBackgroundImageUtil;
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;
import app.pelberen.CropIntentFactory;
import kotlin.random.Random;
import ranges.StepRange;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import app.magnets.AppPrefs;
import com.google.android.material.snackbar.Snackbar;
import androidx.viewbinding.ViewBinding;
import util.AppDatabaseProvider;

import java.util.List;
import java.util.Set;

public final class PoemFragmentHandler implements Callback {
    public final int action;
    public final PoemFragment fragment;

    public PoemFragmentHandler(PoemFragment poemFragment, int i) {
        this.action = i;
        this.fragment = poemFragment;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PoemFragment poemFragment = this.fragment;
        switch (this.action) {
            case 0:
                View view = (View) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                // This task goes to LayoutChangeImageLoader together with the bitmap and the
                // overlay, and that listener runs when the overlay's layout changes.
                final PoemFragmentTask poemFragmentTask = new PoemFragmentTask(poemFragment, 1);
                // A full-screen ImageView (-1 is MATCH_PARENT for width and height) is added over
                // the activity's root CoordinatorLayout, tagged "entireAppImageOverlay" so it can
                // be found again.
                ImageView overlayView = new ImageView(poemFragment.requireContext(), null);
                overlayView.setLayoutParams(new LayoutParams(-1, -1));
                overlayView.setTag("entireAppImageOverlay");
                ((CoordinatorLayout) poemFragment.getMainActivity().getBinding().F).addView(overlayView);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) poemFragment.getMainActivity().getBinding().F;
                NullChecks.checkNotNullExpressionValue("root", coordinatorLayout);
                // The root layout is passed to d_2.g after the overlay has been added, and the
                // Bitmap it returns is handed to the layout listener.
                final Bitmap captureBitmap = com.bumptech.glide.d_2.g(coordinatorLayout);
                overlayView.addOnLayoutChangeListener(new LayoutChangeImageLoader(poemFragment, captureBitmap, overlayView, poemFragmentTask));
                Analytics.get().logEvent("poem_palette_clicked", null);
                // The style dialog is instantiated by class name. If the result is not a
                // DialogFragment, nothing is shown, although the overlay and the analytics event
                // have already been added.
                Fragment instantiate = Fragment.instantiate(poemFragment.requireContext(), PoemStyleDialogFragment.class.getName());
                NullChecks.checkNotNullExpressionValue("instantiate(...)", instantiate);
                DialogFragment dialogFragment = instantiate instanceof DialogFragment ? (DialogFragment) instantiate : null;
                if (dialogFragment != null) {
                    dialogFragment.show(poemFragment.getChildFragmentManager(), "CurrentPoemColorsPrefsFragment");
                }
                return unit;
            case 1:
                View view3 = (View) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                FragmentManager childFragmentManager = poemFragment.getChildFragmentManager();
                NullChecks.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);
                // Each click creates a fresh filter dialog and shows it on the child fragment
                // manager, using the new fragment's own getTag() as the tag.
                FilterWordListsDialogFragment filterWordListsDialogFragment = new FilterWordListsDialogFragment();
                filterWordListsDialogFragment.show(childFragmentManager, filterWordListsDialogFragment.getTag());
                return unit;
            case 2:
                // Only the set's presence is checked, not its contents, so any change to the
                // selected lists triggers the same reset.
                Set set = (Set) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                NullChecks.checkParameterIsNotNull("it", set);
                // Drops the saved scroll position and sets isSearchDismissing, so the next list
                // from action 3 scrolls to the top when the add hint shows. isFilterPending and
                // the filter button are on exactly when onlyShowPoemZalsaRioList is off.
                poemFragment.savedListState = null;
                poemFragment.isFilterPending = !poemFragment.getSearchViewModel().onlyShowPoemZalsaRioList;
                poemFragment.isSearchDismissing = true;
                poemFragment.getSearchViewModel().resetRandomSortSeed();
                poemFragment.setFilterButtonVisible(!poemFragment.getSearchViewModel().onlyShowPoemZalsaRioList);
                return unit;
            case 3:
                List list = (List) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                ZalsaRioAdapter zalsaRioAdapter = poemFragment.zalsaRioAdapter;
                if (zalsaRioAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("zalsaRioAdapter");
                    throw null;
                }
                NullChecks.checkNotNull(list);
                // Replaces the adapter's whole word list and redraws every row.
                zalsaRioAdapter.words = ListOps.copyOf(list);
                zalsaRioAdapter.notifyDataSetChanged();
                // Picks the scroll position after the update. With the add hint showing after a
                // filter change, the list jumps to the top and both the flag and the saved state
                // are consumed. With the hint showing otherwise, the layout manager restores
                // savedListState, which may be null. Without the hint, a pending filter still
                // scrolls to the top.
                if (poemFragment.shouldShowAddHint() && poemFragment.isSearchDismissing) {
                    poemFragment.scrollMagnetsToTop();
                    poemFragment.isSearchDismissing = false;
                    poemFragment.savedListState = null;
                } else if (poemFragment.shouldShowAddHint()) {
                    ViewBinding viewBinding = poemFragment.binding;
                    NullChecks.checkNotNull(viewBinding);
                    LayoutManager layoutManager = ((PoemScreenBinding) viewBinding).recycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(poemFragment.savedListState);
                    }
                } else if (poemFragment.isFilterPending) {
                    poemFragment.scrollMagnetsToTop();
                }
                ZalsaRioAdapter zalsaRioAdapter2 = poemFragment.zalsaRioAdapter;
                if (zalsaRioAdapter2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("zalsaRioAdapter");
                    throw null;
                }
                // The empty check uses the list just assigned to the adapter, so the message
                // matches what the recycler will show.
                boolean isEmpty = zalsaRioAdapter2.words.isEmpty();
                if (isEmpty) {
                    // A non-empty search query gets a no-results message whose link is tinted like
                    // the title text and whose click runs action 14 of this class. Without a
                    // query, the message depends on the filter state.
                    if (poemFragment.getSearchViewModel().searchQuery.length() > 0) {
                        Analytics.get().logEvent("poem_search_no_results", null);
                        ViewBinding viewBinding2 = poemFragment.binding;
                        NullChecks.checkNotNull(viewBinding2);
                        PoemScreenBinding poemScreenBinding = (PoemScreenBinding) viewBinding2;
                        ViewBinding viewBindingColors = poemFragment.binding;
                        NullChecks.checkNotNull(viewBindingColors);
                        ColorStateList textColors = ((PoemScreenBinding) viewBindingColors).titleText.getTextColors();
                        poemScreenBinding.titleText.setLinkTextColor(textColors);
                        ViewBinding viewBinding3 = poemFragment.binding;
                        NullChecks.checkNotNull(viewBinding3);
                        PoemScreenBinding poemScreenBinding2 = (PoemScreenBinding) viewBinding3;
                        Context context = poemFragment.getContext();
                        // getContext is null when the fragment is detached; the title is then set
                        // to null instead of failing.
                        poemScreenBinding2.titleText.setText(context != null ? context.getText(2131951751) : null);
                        ViewBinding viewBinding4 = poemFragment.binding;
                        NullChecks.checkNotNull(viewBinding4);
                        AppDatabaseProvider.setLinkClickCallback(((PoemScreenBinding) viewBinding4).titleText, new PoemFragmentHandler(poemFragment, 14));
                    } else {
                        if (poemFragment.getSearchViewModel().onlyShowPoemZalsaRioList) {
                            ViewBinding viewBinding5 = poemFragment.binding;
                            NullChecks.checkNotNull(viewBinding5);
                            ((PoemScreenBinding) viewBinding5).titleText.setText(2131951752);
                        } else {
                            AppPrefs appPrefs = AppPrefs.INSTANCE;
                            // With no lists selected, a fixed message is shown. Otherwise a plural
                            // resource is chosen by the count; for example, 3 selected lists
                            // select the plural form for 3.
                            if (AppPrefs.getSelectedZalsaRioListIds().isEmpty()) {
                                ViewBinding viewBinding6 = poemFragment.binding;
                                NullChecks.checkNotNull(viewBinding6);
                                ((PoemScreenBinding) viewBinding6).titleText.setText(2131951750);
                            } else {
                                ViewBinding viewBinding7 = poemFragment.binding;
                                NullChecks.checkNotNull(viewBinding7);
                                PoemScreenBinding poemScreenBinding3 = (PoemScreenBinding) viewBinding7;
                                String quantityString = poemFragment.getResources().getQuantityString(2131820547, AppPrefs.getSelectedZalsaRioListIds().size());
                                poemScreenBinding3.titleText.setText(quantityString);
                            }
                        }
                    }
                }
                // When the list is empty, the title is VISIBLE (0) and the recycler GONE (8);
                // otherwise it is the reverse, so only one of them takes space.
                ViewBinding viewBinding8 = poemFragment.binding;
                NullChecks.checkNotNull(viewBinding8);
                ((PoemScreenBinding) viewBinding8).titleText.setVisibility(isEmpty ? 0 : 8);
                ViewBinding viewBinding9 = poemFragment.binding;
                NullChecks.checkNotNull(viewBinding9);
                ((PoemScreenBinding) viewBinding9).recycler.setVisibility(isEmpty ? 8 : 0);
                // Every list update hides the filter button and the progress indicator and clears
                // isFilterPending, whether or not the list is empty.
                poemFragment.setFilterButtonVisible(false);
                poemFragment.setProgressVisible(false);
                poemFragment.isFilterPending = false;
                return unit;
            case 4:
                String str2 = (String) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                NullChecks.checkParameterIsNotNull("word", str2);
                float f;
                // Words longer than 15 characters get 0; shorter ones get a value from c2_2.y
                // called with Random.Default and the range -3 to 3 in steps of 1. For example,
                // "moonlight" (9 letters) goes through the range, while a 16-letter word gets
                // exactly 0.
                if (str2.length() > 15) {
                    f = 0.0f;
                } else {
                    StepRange stepRange = new StepRange(-3, 3, 1);
                    f = c2_2.y(Random.Default, stepRange);
                }
                com.bumptech.glide.d_2.b(poemFragment, str2, f);
                return unit;
            case 5:
                ((Integer) obj).getClass();
                // The Integer argument is only dereferenced. The value that gets saved is the
                // recycler's current height.
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                AppPrefs appPrefs3 = AppPrefs.INSTANCE;
                ViewBinding viewBinding10 = poemFragment.binding;
                NullChecks.checkNotNull(viewBinding10);
                int height = ((PoemScreenBinding) viewBinding10).recycler.getHeight();
                SharedPreferences.Editor edit = AppPrefs.getPrefs().edit();
                NullChecks.checkNotNull(edit);
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the getInt just below already returns this height; its default of 0 applies only
                // if the key is absent.
                edit.putInt("canvasWordMagnetsListHeight", height);
                edit.apply();
                PoemFragment.setEmptyMessageHeight(poemFragment, AppPrefs.getPrefs().getInt("canvasWordMagnetsListHeight", 0));
                return unit;
            case 6:
                MaterialDialog materialDialog = (MaterialDialog) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                NullChecks.checkParameterIsNotNull("it", materialDialog);
                // The dialog is only checked. The positive result logs the upgrade event and calls
                // showBackgroundImage on MainActivity.
                Analytics.get().logEvent("premium_upgrade_from_add_word", null);
                poemFragment.getMainActivity().showBackgroundImage();
                return unit;
            case 7:
                String str3 = (String) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                // Only "alphabetical" and "random" change the clear button's icon; any other sort
                // value leaves the current icon as it is.
                if (NullChecks.areEqual(str3, "alphabetical")) {
                    ViewBinding viewBinding11 = poemFragment.binding;
                    NullChecks.checkNotNull(viewBinding11);
                    ((PoemScreenBinding) viewBinding11).clearButton.setImageResource(2131230955);
                } else if (NullChecks.areEqual(str3, "random")) {
                    ViewBinding viewBinding12 = poemFragment.binding;
                    NullChecks.checkNotNull(viewBinding12);
                    ((PoemScreenBinding) viewBinding12).clearButton.setImageResource(2131230956);
                }
                return unit;
            case 8:
                MaterialDialog materialDialog2 = (MaterialDialog) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                NullChecks.checkParameterIsNotNull("it", materialDialog2);
                // getActivity is null when the fragment is detached, and the options menu is then
                // left alone.
                Activity activity = poemFragment.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                return unit;
            case 9:
                ((Integer) obj).intValue();
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                ViewBinding viewBinding13 = poemFragment.binding;
                NullChecks.checkNotNull(viewBinding13);
                PoemScreenBinding poemScreenBinding4 = (PoemScreenBinding) viewBinding13;
                ViewBinding viewBinding14 = poemFragment.binding;
                NullChecks.checkNotNull(viewBinding14);
                // Scrolls toolsScroll horizontally to the back button's left edge minus the value
                // from c_2.o(14); the vertical target stays 0. The Integer argument is ignored.
                int scrollX = ((PoemScreenBinding) viewBinding14).backButton.getLeft() - com.bumptech.glide.c_2.o(14);
                poemScreenBinding4.toolsScroll.smoothScrollTo(scrollX, 0);
                return unit;
            case 10:
                ((Integer) obj).intValue();
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                // Only a snackbar that MainActivity currently holds is repositioned; with none,
                // this action does nothing.
                Snackbar pendingSnackbar = poemFragment.getMainActivity().viewHelper.currentSnackbar;
                if (pendingSnackbar != null) {
                    poemFragment.applyBottomSheetOffset(pendingSnackbar, null);
                }
                return unit;
            case 11:
                Boolean bool = (Boolean) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                // Only TRUE acts. The flag is first set back to FALSE in the nav graph store, when
                // there is one, and then the backgrounds are reloaded in the view's scope.
                if (bool.booleanValue()) {
                    SavedStateHandle savedStateHandle = poemFragment.getNavGraphStore();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("wasStyleResetToDefault", Boolean.FALSE);
                    }
                    poemFragment.launchInViewScope(new LoadPoemBackgroundsLauncher(poemFragment, null));
                }
                return unit;
            case 12:
                Boolean bool2 = (Boolean) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                if (bool2.booleanValue()) {
                    SavedStateHandle savedStateHandle2 = poemFragment.getNavGraphStore();
                    if (savedStateHandle2 != null) {
                        savedStateHandle2.set("useCurrentStyleAsDefault", Boolean.FALSE);
                    }
                    AppPrefs appPrefs4 = AppPrefs.INSTANCE;
                    // Copies the current style into the defaults. Each current value falls back to
                    // the stored default, so an unset current canvas color rewrites the default
                    // unchanged. With neither value stored, AppPrefs.defaultCanvasColor is used.
                    AppPrefs.setDefaultCanvasColor(AppPrefs.getPrefs().getInt("currentCanvasColor", AppPrefs.getPrefs().getInt("defaultCanvasColor", AppPrefs.defaultCanvasColor)));
                    AppPrefs.setDefaultCanvasControlsColor(AppPrefs.getCanvasControlsColor());
                    int magnetBackgroundColor = AppPrefs.getMagnetBackgroundColor();
                    // Each preference goes through its own editor and apply(). Every write reaches
                    // the in-memory preferences before the coroutine below is launched.
                    SharedPreferences.Editor edit2 = AppPrefs.getPrefs().edit();
                    NullChecks.checkNotNull(edit2);
                    edit2.putInt("defaultMagnetBackgroundColor", magnetBackgroundColor);
                    edit2.apply();
                    // The automatic text color flag falls back to its stored default and then to
                    // true. The text color on the next lines falls back to its stored default and
                    // then to -16777216.
                    boolean z = AppPrefs.getPrefs().getBoolean("currentAutomaticallySetMagnetTextColor", AppPrefs.getPrefs().getBoolean("defaultAutomaticallySetMagnetTextColor", true));
                    SharedPreferences.Editor edit3 = AppPrefs.getPrefs().edit();
                    NullChecks.checkNotNull(edit3);
                    edit3.putBoolean("defaultAutomaticallySetMagnetTextColor", z);
                    edit3.apply();
                    int i2 = AppPrefs.getPrefs().getInt("currentMagnetTextColor", AppPrefs.getPrefs().getInt("defaultMagnetTextColor", -16777216));
                    SharedPreferences.Editor edit4 = AppPrefs.getPrefs().edit();
                    NullChecks.checkNotNull(edit4);
                    edit4.putInt("defaultMagnetTextColor", i2);
                    edit4.apply();
                    // Launched on GlobalScope, unlike action 11, which uses the view's
                    // lifecycle scope.
                    CoroutineLauncher.launch(GlobalScope.INSTANCE, null, new RestoreCanvasBackgroundLauncher(poemFragment, null), 3);
                }
                return unit;
            case 13:
                Boolean bool3 = (Boolean) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                if (bool3.booleanValue()) {
                    SavedStateHandle savedStateHandle3 = poemFragment.getNavGraphStore();
                    if (savedStateHandle3 != null) {
                        // The flag is cleared before the crop screen opens.
                        savedStateHandle3.set("shouldModifyBackgroundImage", Boolean.FALSE);
                    }
                    int i = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                    MainActivity mainActivity = poemFragment.getMainActivity();
                    AppPrefs appPrefs5 = AppPrefs.INSTANCE;
                    // The crop intent receives the original image file name and crop matrix, each
                    // null if never stored. It also receives the canvas id, which is null when the
                    // key is absent, so no id stays distinct from a stored -1.
                    String string = AppPrefs.getPrefs().getString("currentCanvasOriginalBgImageFileName", null);
                    String string2 = AppPrefs.getPrefs().getString("currentCanvasCroppedBgImageMatrix", null);
                    SharedPreferences prefs = AppPrefs.getPrefs();
                    Long valueOf = prefs.contains("currentCanvasId") ? Long.valueOf(prefs.getLong("currentCanvasId", -1L)) : null;
                    PoemBackgroundImageUtil pelbeRenImageUtil = poemFragment.pelbeRenImageUtil;
                    // The intent needs the initialised pelbeRenImageUtil, and it is started
                    // through the fragment's activityLauncher.
                    if (pelbeRenImageUtil == null) {
                        NullChecks.throwUninitializedPropertyAccessException("pelbeRenImageUtil");
                        throw null;
                    }
                    poemFragment.activityLauncher.launch(CropIntentFactory.createCropIntent(mainActivity, string, string2, valueOf, pelbeRenImageUtil));
                }
                return unit;
            case 14:
                String str4 = (String) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                NullChecks.checkParameterIsNotNull("it", str4);
                // The link text is not used; tapping the no-results link logs an event and opens
                // the add-words dialog.
                Analytics.get().logEvent("poem_search_add_word", null);
                poemFragment.showAddWordsDialog();
                return unit;
            default:
                Boolean bool4 = (Boolean) obj;
                NullChecks.checkParameterIsNotNull("this$0", poemFragment);
                // The first call only sets hasSavedState and returns. Each later call refreshes
                // the hint, rebinds the back button to PoemFragmentClickListener action 4, and
                // enables or disables scrolling from the Boolean. For example, true followed by
                // true skips the first call and enables scrolling on the second.
                if (!poemFragment.hasSavedState) {
                    poemFragment.hasSavedState = true;
                } else {
                    poemFragment.updateHintVisibility();
                    ViewBinding viewBinding15 = poemFragment.binding;
                    NullChecks.checkNotNull(viewBinding15);
                    PoemScreenBinding poemScreenBinding5 = (PoemScreenBinding) viewBinding15;
                    PoemFragmentClickListener poemFragmentClickListener = new PoemFragmentClickListener(poemFragment, 4);
                    poemScreenBinding5.backButton.setOnClickListener(poemFragmentClickListener);
                    NullChecks.checkNotNull(bool4);
                    poemFragment.setScrollingEnabled(bool4.booleanValue());
                }
                return unit;
        }
    }
}
