/*
 * Shows word lists in a bottom-sheet dialog with checkable rows. Selection lives in
 * WordListSelectorViewModel as selectedIds, allZalsaRioListIds and pendingToggle. onItemChecked
 * updates that selection, and toWordListItems turns lists into rows that are either locked or
 * checkable. onCreateDialog must run before setItems, getAdapter or updateHeaderDecorations: it
 * creates the adapter, recycler view and header decoration those methods read, and reading them
 * earlier throws. It then launches RefreshWordListsAction to load the lists.
 */
package com.melnetec.poetrymagnets.view.wordlistcommon;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import M0.I_2;

import app.ui.adapter.WordListAdapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ListCommitCallback;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.bumptech.glide.c_2;

import config.AppConfig;

import data.AppDatabaseProvider;

import decoration.HeaderItemDecoration;

import dialogs.DialogExtensions;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.items.ListItem;
import app.ui.items.ListItemCallbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import producers.OwnerProducer;

import s6.l_2;

import androidx.lifecycle.ViewModelLazy;

import t6.j_2;
import kotlin.jvm.internal.Reflection;

import ui.StyledLabel;

import util.DialogStyler;

import app.ui.ViewModelFactoryProvider;
import app.ui.ViewModelStoreProvider;

import app.wordlist.RefreshWordListsAction;
import wordlist.WordListSelectorViewModel;

public abstract class WordListSelectorDialogFragment extends DialogFragment implements ListItemCallbacks {
    public MaterialDialog dialog;
    public WordListAdapter adapter;
    public DialogRecyclerView recyclerView;
    public HeaderItemDecoration listHeaderDecorations;
    public boolean allWordsSelected;
    public final ViewModelLazy viewModel$delegate;

    public WordListSelectorDialogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(8, this);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner should be first resolved from a
        // single thread.
        Lazy owner = c_2.v(kotlin.LazyThreadSafetyMode.NONE, new OwnerProducer(9, ownerProducer));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(WordListSelectorViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 8);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 9);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, owner, 2);
        // The view model is created on the first getViewModel call, not in the constructor.
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static void setItems(WordListSelectorDialogFragment fragment, List items) {
        // getClass throws NullPointerException for a null fragment before anything else runs.
        fragment.getClass();
        j_2.f("items", items);
        WordListAdapter listAdapter = fragment.getAdapter();
        // Items pass through filterItems first; by default it returns them unchanged.
        List filteredItems = fragment.filterItems(items);
        ListCommitCallback callback = new ListCommitCallback(fragment, 15, null);
        // The adapter applies the list asynchronously, and ListCommitCallback is given this
        // fragment to run once the new list is committed.
        listAdapter.submitList(filteredItems, callback);
    }

    public static StyledLabel createHeaderView(WordListSelectorDialogFragment fragment, Integer titleRes, kotlin.jvm.functions.Function1 configureTitle, int mask) {
        // Bit 4 of the mask drops configureTitle, so callers can leave it out.
        if ((mask & 4) != 0) {
            configureTitle = null;
        }
        int defaultStyle = StyledLabel.DEFAULT_STYLE_RES;
        Context context = fragment.requireContext();
        j_2.e("requireContext(...)", context);
        StyledLabel label = new StyledLabel(context, null, 6, 0);
        // A null titleRes throws NullPointerException here.
        label.setText(titleRes.intValue());
        if (configureTitle != null) {
            configureTitle.invoke(label);
        }
        // Measured with UNSPECIFIED specs so the label has its natural size before it is used as a
        // header.
        label.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        return label;
    }

    public void onDialogDismissed() {}

    public void onDialogShown() {}

    /**
     * Hook for subclasses to drop or reorder rows before they are shown.
     */
    public List filterItems(List items) {
        j_2.f("items", items);
        return items;
    }

    public final void updateHeaderDecorations(SparseArray headerTitles) {
        HeaderItemDecoration decoration = listHeaderDecorations;
        if (decoration == null) {
            j_2.k("listHeaderDecorations");
            throw null;
        }
        // The new titles replace the old map entirely, and the invalidation below makes the list
        // redraw its headers.
        decoration.headerTitles = headerTitles;
        RecyclerView view = recyclerView;
        if (view == null) {
            j_2.k("recyclerView");
            throw null;
        }
        view.invalidateItemDecorations();
    }

    @Override
    public final void onItemChecked(ListItem item) {
        boolean allSelected = true;
        Long id;
        // Null items and items of type 1 give no id, so checking them changes nothing.
        if (item != null && item.itemType != 1) {
            id = item.id;
        } else {
            id = null;
        }
        if (id != null) {
            boolean selected = item.selected;
            if (selected) {
                WordListSelectorViewModel viewModel = getViewModel();
                // plus returns a new set; an id that is already selected leaves its contents
                // unchanged.
                viewModel.setSelectedListIds(SetsKt.plus(viewModel.selectedIds, id));
                // With a pending toggle, all lists count as selected. Otherwise only when
                // selectedIds equals allZalsaRioListIds, e.g. {1, 2} against {1, 2, 3} gives
                // false.
                if (!viewModel.pendingToggle) {
                    Set selectedIds = viewModel.selectedIds;
                    Set allIds = viewModel.allZalsaRioListIds;
                    if (allIds == null) {
                        j_2.k("allZalsaRioListIds");
                        throw null;
                    }
                    if (!j_2.a(selectedIds, allIds)) {
                        allSelected = false;
                    }
                }
                viewModel.setAllSelected(allSelected);
            } else if (!selected) {
                // Deselecting any item clears the all-selected flag and ends the pending toggle
                // before the new selection is published, so the rows follow selectedIds again.
                getViewModel().setAllSelected(false);
                WordListSelectorViewModel viewModel = getViewModel();
                viewModel.setSelectedListIds(SetsKt.minus(viewModel.selectedIds, id));
            }
        }
    }

    @Override
    public void onItemAction(ListItem item) {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        j_2.e("requireContext(...)", context);
        // The adapter is created first because customListAdapter below reads it through
        // getAdapter.
        adapter = new WordListAdapter(context, this);
        Context dialogContext = requireContext();
        j_2.e("requireContext(...)", dialogContext);
        BottomSheet sheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
        MaterialDialog dialog = new MaterialDialog(dialogContext, sheet);
        this.dialog = dialog;
        DialogListExtKt.customListAdapter(dialog, getAdapter(), null);
        (recyclerView = (DialogRecyclerView) DialogListExtKt.getRecyclerView(dialog)).setScrollBarStyle(33554432);
        int padding = DialogStyler.getHorizontalPadding(dialog);
        // Horizontal padding comes from DialogStyler; vertical padding is zero.
        DialogListExtKt.getRecyclerView(dialog).setPadding(padding, 0, padding, 0);
        // Subclasses run onDialogCreated before the header decoration exists, so they must not
        // call updateHeaderDecorations from it.
        onDialogCreated(dialog);
        DialogRecyclerView view = recyclerView;
        if (view == null) {
            j_2.k("recyclerView");
            throw null;
        }
        SparseArray headerTitles = new SparseArray<>();
        // The decoration starts with empty titles until updateHeaderDecorations supplies them.
        HeaderItemDecoration decoration = listHeaderDecorations = new HeaderItemDecoration(view, headerTitles);
        RecyclerView listView = recyclerView;
        if (listView == null) {
            j_2.k("recyclerView");
            throw null;
        }
        listView.addItemDecoration(decoration);
        // onDialogShown runs before dialog.show below, not after the sheet appears.
        onDialogShown();
        // Loading runs as a coroutine, so the dialog can be shown before its rows arrive.
        BuildersKt.launch(g0_2.e(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshWordListsAction(this, null));
        DialogExtensions.bind(dialog, null, 3);
        dialog.show();
        return dialog;
    }

    public void onDialogCreated(MaterialDialog dialog) {}

    /** The sheet's dialog, as LoadWordListsAction reads it. */
    public final MaterialDialog getMaterialDialog() {
        return dialog;
    }

    /** Lets the sheet's window resize for the soft keyboard, as BaseFragment does for the activity. */
    public final void adjustInputForResize() {
        android.view.Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public final WordListAdapter getAdapter() {
        WordListAdapter adapter = this.adapter;
        if (adapter == null) {
            j_2.k("adapter");
            throw null;
        }
        return adapter;
    }

    public ArrayList toWordListItems(List wordLists) {
        j_2.f("wordLists", wordLists);
        // The capacity matches the list size, or 10 when the size cannot be read.
        ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wordLists, 10));
        for (CategoryInfo wordList : (List<CategoryInfo>) wordLists) {
            AppConfig config = AppConfig.INSTANCE;
            ListItem item;
            // Lists that are not free stay locked without premium access
            if (!AppDatabaseProvider.hasPremium() && wordList.premiumStatus == 0) {
                long id;
                // A locked row uses type 4, unchecked, with the list's id as both its id and its
                // value.
                item = new ListItem(id = wordList.id, wordList.title, id, 4, false, 3, null, 392);
            } else {
                long id = wordList.id;
                String title = wordList.title;
                Long value = id;
                boolean checked;
                checkedState: {
                    // While a toggle is pending, every unlocked row shows as checked. Otherwise a
                    // row is checked only if its id is in selectedIds. For example, with {3, 7},
                    // list 7 is checked and list 5 is not.
                    if (!getViewModel().pendingToggle) {
                        Set selectedIds = getViewModel().selectedIds;
                        search: {
                            // An empty selection skips the search and leaves the row unchecked.
                            if (!(selectedIds instanceof Collection) || !selectedIds.isEmpty()) {
                                Iterator iterator = selectedIds.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (((Number) iterator.next()).longValue() != wordList.id);
                                checked = true;
                                break checkedState;
                            }
                        }
                        checked = false;
                    } else {
                        checked = true;
                    }
                }
                // Unlocked rows use type 2, so onItemChecked treats them as selectable.
                item = new ListItem(id, title, value, 2, checked, 2, null, 392);
            }
            items.add(item);
        }
        return items;
    }

    public final WordListSelectorViewModel getViewModel() {
        return (WordListSelectorViewModel) viewModel$delegate.getValue();
    }

    public void onSelectionChanged(Set selectedWordListIds) {
        // The default ignores the new selection; subclasses override it to react.
        j_2.f("selectedWordListIds", selectedWordListIds);
    }
}
