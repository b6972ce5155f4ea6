/*
 * Word-list selector that picks which lists filter the poem, adding "select all" and "select none"
 * action rows and section headers to the base dialog. On show it loads the saved selection from
 * AppPrefs into the view model; the action rows rewrite every item's selected flag and refresh the
 * adapter; on dismiss the view-model selection is compared with the saved one and written back
 * only when it differs. onCreateDialog creates the headers and action rows before calling the base
 * class, and toWordListItems and onItemAction rely on them existing.
 */
package com.melnetec.poetrymagnets.view.poem;

import app.data.ResultMapper;

import app.ui.items.ListItem;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListSelectorDialogFragment;
import com.google.android.gms.internal.measurement.z1_2;

import app.magnets.AppPrefs;

import app.poem.PoemCallbacks;

import wordlist.WordListViewModel;

import analytics.Analytics;

import kotlin.collections.CollectionsKt;
import collections.ListOps;
import kotlin.collections.EmptySet;

import java.util.Comparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import support.DialogInsets;

import checks.NullChecks;

import ui.StyledLabel;

/**
 * DialogFragment for selecting which word lists to filter by
 */
public final class FilterWordListsDialogFragment extends WordListSelectorDialogFragment {

    /**
     * Built once in the constructor and passed to ListOps.filterByKinds whenever the base class
     * filters items.
     */
    public final Comparator sortComparator;
    public StyledLabel actionsHeaderDecorationView;
    public StyledLabel selectedHeaderDecorationView;
    public StyledLabel otherHeaderDecorationView;
    public StyledLabel premiumHeaderDecorationView;

    /**
     * Created in onCreateDialog; onItemAction tells them apart by id alone, so they must be set
     * before any item action arrives.
     */
    public ListItem selectAllAction;
    public ListItem selectNoneAction;

    /**
     * Creates the fragment
     */
    public FilterWordListsDialogFragment() {
        sortComparator = z1_2.i(
                new PoemCallbacks(0),
                new PoemCallbacks(1), new PoemCallbacks(2)
        );
    }

    @Override
    public final void onDialogShown() {
        final WordListViewModel viewModel = this.getViewModel();
        // The saved selection is reloaded on every show, and "all selected" counts as true when
        // the key has never been written.
        viewModel.setSelectedIds(AppPrefs.getSelectedZalsaRioListIds());
        viewModel.setAllSelected(AppPrefs.getPrefs().getBoolean(
                "areAllZalsaRioListsSelected", true));
    }

    @Override
    public final void onDialogDismissed() {
        // Setup headers
        SparseArray<StyledLabel> headerDecorationList = new SparseArray<>(3);
        // Keys are positions in the adapter's current list and values are the header drawn at that
        // position; the actions header always sits at position 0.
        headerDecorationList.put(0, actionsHeaderDecorationView);

        // The "selected" header at position 2 is added only when at least one list is selected.
        if (!getViewModel().selectedIds.isEmpty()) {
            headerDecorationList.put(2, selectedHeaderDecorationView);
        }

        // Find index of the first unselected item of type 2
        final int[] index = {0};
        List<ListItem> items = this.getAdapter().differ.currentList;
        Iterator<ListItem> iterator = items.iterator();
        // Counts items until the first one that is unselected and of type 2, leaving -1 when there
        // is none; e.g. selected flags true, true, true, false with the fourth of type 2 give 3.
        while (true) {
            if (!iterator.hasNext()) {
                index[0] = -1;
                break;
            }
            ListItem it = (ListItem) iterator.next();
            if (!it.selected && it.itemType == 2) {
                break;
            }
            index[0] = index[0] + 1;
        }

        int index2 = index[0];
        if (index2 != -1) headerDecorationList.put(index2, otherHeaderDecorationView);

        // Find first index of premium section
        final int[] index3 = {0};
        List<ListItem> items3 = this.getAdapter().differ.currentList;
        Iterator<ListItem> iterator3 = items3.iterator();
        // Same scan for the first item of type 4, without checking selection; -1 means the list
        // has no such section and no header is added.
        while (true) {
            if (!iterator3.hasNext()) {
                index3[0] = -1;
                break;
            }
            ListItem it = (ListItem) iterator3.next();
            if (it.itemType == 4) {
                break;
            }
            index3[0] = index3[0] + 1;
        }

        int index4 = index3[0];
        if (index4 != -1) headerDecorationList.put(index4, premiumHeaderDecorationView);

        // Apply headers
        updateHeaderDecorations(headerDecorationList);
    }

    @NonNull
    @Override
    public final List filterItems(List items) {
        return ListOps.filterByKinds(items, sortComparator);
    }

    @Override
    public final void onItemAction(final ListItem suggestedItem) {
        MainActivity activity;
        // Comparing ids means selectAllAction and selectNoneAction must already exist; for a null
        // item no branch runs.
        if (suggestedItem != null && suggestedItem.id == selectAllAction.id) {
            // Select all
            WordListViewModel viewModel = this.getViewModel();
            // The view model takes every list id, then each current item, action rows included, is
            // marked selected in place; setItems is called before the adapter refresh.
            viewModel.setSelectedIds(viewModel.allZalsaRioListIds);
            viewModel.setAllSelected(true);
            List<ListItem> items = this.getAdapter().differ.currentList;
            ArrayList<ListItem> list = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(
                            items,
                            10
                    )
            );
            Iterator<ListItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                ListItem it = (ListItem) iterator.next();
                it.selected = true;
                list.add(it);
            }
            WordListSelectorDialogFragment.setItems(this, list);
            this.getAdapter().refresh();
            Analytics
                    .getInstance()
                    .logEvent("poem_word_list_filters_select_all", null);
        } else if (suggestedItem != null && suggestedItem.id == selectNoneAction.id) {
            // Deselect all
            WordListViewModel viewModel2 = this.getViewModel();
            // Clears the id set and the all-selected flag, then every current item is marked
            // unselected in place, in the same order as for select all.
            viewModel2.setSelectedIds(EmptySet.INSTANCE);
            viewModel2.allSelected = false;
            List<ListItem> items2 = this.getAdapter().differ.currentList;
            ArrayList<ListItem> list2 = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(
                            items2,
                            10
                    )
            );
            Iterator<ListItem> iterator2 = items2.iterator();
            while (iterator2.hasNext()) {
                ListItem it2 = (ListItem) iterator2.next();
                it2.selected = false;
                list2.add(it2);
            }
            WordListSelectorDialogFragment.setItems(this, list2);
            this.getAdapter().refresh();
            Analytics
                    .getInstance()
                    .logEvent("poem_word_list_filters_clear", null);
        } else if ((suggestedItem != null ? suggestedItem.itemType : 0) == 4) {
            final FragmentActivity currentActivity = getActivity();
            activity = (currentActivity instanceof MainActivity) ? (MainActivity) currentActivity : null;
            if (activity != null) {
                activity.showBackgroundImage();
            }
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        Set<Long> oldValue = AppPrefs.getSelectedZalsaRioListIds();
        final Set<Long> selectedIds = getViewModel().selectedIds;
        // The all-selected flag and the id set are written together, and only when the ids differ
        // from the saved ones; otherwise just the "unchanged" event is logged.
        if (!NullChecks.areEqual(selectedIds, oldValue)) {
            // Save selected sets
            final SharedPreferences prefs = AppPrefs.getPrefs();
            final boolean allSetsAreSelected = getViewModel().allSelected;
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("areAllZalsaRioListsSelected", allSetsAreSelected);
            editor.apply();
            AppPrefs.setSelectedZalsaRioListIds(selectedIds);
            Analytics
                    .getInstance()
                    .logEvent("poem_word_list_filters_changed", null);
        } else {
            Analytics
                    .getInstance()
                    .logEvent("poem_word_list_filters_unchanged", null);
        }
        // Saving happens before the base dismiss runs.
        super.onDismiss(dialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        actionsHeaderDecorationView = WordListSelectorDialogFragment.createHeaderView(this, 2131951645, new ResultMapper(29), 2);
        selectedHeaderDecorationView = WordListSelectorDialogFragment.createHeaderView(this, 2131952028, null, 6);
        otherHeaderDecorationView = WordListSelectorDialogFragment.createHeaderView(this, 2131951941, null, 6);
        premiumHeaderDecorationView = WordListSelectorDialogFragment.createHeaderView(this, 2131951955, null, 6);
        // The ids are Long.MAX_VALUE minus 1 and minus 2, which onItemAction checks for.
        selectAllAction = new ListItem(9_223_372_036_854_775_806L, this.getString(2131952027), null, 1, false, 0, 2131230904, 0x88);
        selectNoneAction = new ListItem(9_223_372_036_854_775_805L, this.getString(2131951693), null, 1, false, 1, 2131230890, 0x88);
        // The headers and action rows exist by the time the base class builds the dialog.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onDialogCreated(@NonNull final MaterialDialog dialog) {
        dialog.title(2131951774, null);

        final int padding = DialogInsets.framePadding(dialog);
        // Frame padding on the left, right and bottom, none at the top.
        DialogListExtKt.getRecyclerView(dialog).setPadding(
                padding,
                0,
                padding,
                padding
        );

        // The button has no callback of its own; saving the selection is left to onDismiss.
        dialog.positiveButton(2131951744, null, null);
    }

    @NonNull
    @Override
    public final ArrayList toWordListItems(final List wordLists) {
        // The two action rows are combined with the word-list items the base class builds.
        return ListOps.merge(super.toWordListItems(wordLists),
                CollectionsKt.listOf(new ListItem[]{selectAllAction, selectNoneAction})
        );
    }

    @Override
    public final void onSelectionChanged(@NonNull final Set selectedWordListIds) {
        // Re-apply the current list
        final List<ListItem> newList = this.getAdapter().differ.currentList;
        WordListSelectorDialogFragment.setItems(this, newList);
    }
}
