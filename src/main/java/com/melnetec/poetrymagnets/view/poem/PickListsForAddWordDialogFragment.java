/*
 * Dialog that asks which word lists the words being added should go into, then has the parent
 * PoemFragment refresh the poem words. onCreateDialog must run first: it fills wordsToAdd from the
 * arguments or saved state, restores or presets the view model's selected list ids, and builds
 * itemsComparator, which filterItems needs. onDialogCreated then builds the title from wordsToAdd
 * and sets the buttons. On dismissal a PoemWordsRefresh is launched with either the selected ids
 * or an empty set, depending on applyToSelectedLists. onSaveInstanceState stores the words and
 * selection so that onCreateDialog can restore them.
 */
package com.melnetec.poetrymagnets.view.poem;

import kotlin.text.StringsKt;

import app.magnets.AppPrefs;

import kotlin.collections.SetsKt;

import text.PunctuationTrimmer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListSelectorDialogFragment;
import com.google.android.gms.internal.measurement.z1_2;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import collections.ListOps;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.poem.PickListsCallback;
import app.poem.PoemCallbacks;
import app.poem.PoemWordsRefresh;

/**
 * Asks the user which word lists to use for the words being added to the poem.
 */
public final class PickListsForAddWordDialogFragment extends WordListSelectorDialogFragment {

    /**
     * Read once when the fragment is constructed; its size also places the categories header in
     * onDialogDismissed.
     */
    public final Set allWordListIds;

    /**
     * Taken from the areAllZalsaRioListsSelected preference, and true when that was never stored.
     */
    public final boolean allListsSelectedByDefault;
    /**
     * Read in onDismiss: false, the starting value, makes the refresh use an empty set of list ids
     * instead of the selection.
     */
    public boolean applyToSelectedLists;
    public List wordsToAdd;
    /**
     * Null until onCreateDialog assigns it.
     */
    public Comparator itemsComparator;

    public PickListsForAddWordDialogFragment() {
        this.allListsSelectedByDefault = AppPrefs.getPrefs().getBoolean("areAllZalsaRioListsSelected", true);
        this.allWordListIds = AppPrefs.getSelectedZalsaRioListIds();
        this.wordsToAdd = EmptyList.INSTANCE;
    }

    @Override
    public void onDialogDismissed() {
        // With no selected list ids and the preference off, every header is removed.
        if(this.allWordListIds.isEmpty() && !this.allListsSelectedByDefault) {
            this.updateHeaderDecorations(new SparseArray());
        } else {
            SparseArray headers = new SparseArray(2);
            headers.put(0, WordListSelectorDialogFragment.createHeaderView(this, R.string.all_selected_preference_title, new PoemCallbacks(4), 2));
            // The categories header sits at index allWordListIds.size(), right after those
            // entries; with 3 ids the headers go at 0 and 3.
            headers.put(this.allWordListIds.size(), WordListSelectorDialogFragment.createHeaderView(this, R.string.categories, null, 6));
            this.updateHeaderDecorations(headers);
        }
    }

    @Override
    public List filterItems(List items) {
        // Items are reordered, not removed.
        return ListOps.sortedWith(items, this.itemsComparator);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Fragment parentFragment = this.getParentFragment();
        PoemFragment fragment;
        // Any other parent means no refresh is launched; the dialog still dismisses.
        if (parentFragment instanceof PoemFragment) {
            fragment = (PoemFragment) parentFragment;
        } else {
            fragment = null;
        }
        if (this.applyToSelectedLists) {
            if (fragment != null) {
                // launchWhenStarted holds the refresh until the poem fragment's lifecycle is at
                // least started.
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new PoemWordsRefresh(fragment, null, this.wordsToAdd, this.getViewModel().selectedIds));
            }
        } else if (fragment != null) {
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new PoemWordsRefresh(fragment, null, this.wordsToAdd, EmptySet.INSTANCE));
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // putStringArrayList takes an ArrayList, so the list is copied into one.
        outState.putStringArrayList("wordsToAdd", new ArrayList(this.wordsToAdd));
        outState.putLongArray("selectedWordListIds", ListOps.toLongArray(this.getViewModel().selectedIds));
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        List words;
        // The arguments win. Saved state is used only when the arguments or their wordsToAdd entry
        // are missing, and an empty list is the last fallback.
        if (arguments == null || (words = arguments.getStringArrayList("wordsToAdd")) == null) {
            if (savedInstanceState != null) {
                words = savedInstanceState.getStringArrayList("wordsToAdd");
            } else {
                words = null;
            }
            if (words == null) {
                words = EmptyList.INSTANCE;
            }
        }
        this.wordsToAdd = words;

        Set lastSelectedListIds = EmptySet.INSTANCE;
        if (savedInstanceState != null) {
            long[] savedListIds = savedInstanceState.getLongArray("selectedWordListIds");
            if (savedListIds != null) {
                int length = savedListIds.length;
                // An empty array keeps the empty set, one id becomes a single-element set, and
                // more ids fill a LinkedHashSet in their saved order.
                if (length != 0) {
                    if (length != 1) {
                        lastSelectedListIds = new LinkedHashSet(MapsKt.mapCapacity(savedListIds.length));
                        for (long id : savedListIds) {
                            lastSelectedListIds.add(id);
                        }
                    } else {
                        lastSelectedListIds = SetsKt.setOf(savedListIds[0]);
                    }
                }
            }
        }

        this.itemsComparator = z1_2.i(new PickListsCallback(this, 1), new PoemCallbacks(3));
        // A restored selection takes priority. Otherwise, when the preference says not all lists
        // are selected, the ids from AppPrefs become the selection; when it says all are, the view
        // model is left as it is.
        if (!lastSelectedListIds.isEmpty()) {
            this.getViewModel().setSelectedIds(lastSelectedListIds);
        } else if (!this.allListsSelectedByDefault) {
            this.getViewModel().setSelectedIds(this.allWordListIds);
        }

        // The selection is set before super builds the dialog.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDialogCreated(MaterialDialog dialog) {
        String wordsToAddStr;
        // A single word is trimmed with a limit of 50 and shown alone. Any other count, including
        // zero, goes through the loop, and zero words leave the text empty.
        if (this.wordsToAdd.size() != 1) {
            ArrayList shownWords = new ArrayList();
            Iterator iterator = this.wordsToAdd.iterator();
            wordsToAddStr = "";
            int count = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String word = (String) item;
                count++;
                // Each word is trimmed with a limit of 20 and appended with its quotes and a
                // trailing comma and space before the length check runs, so the word that crosses
                // 50 characters is still listed.
                wordsToAddStr = wordsToAddStr + '"' + PunctuationTrimmer.trim(word, 20) + "\", ";
                // Stop listing once the text is long, unless only a couple of words would be left over.
                if (wordsToAddStr.length() >= 50 && this.wordsToAdd.size() - count > 2) {
                    break;
                }
                shownWords.add(item);
            }

            // Drops the separator left after the last listed word.
            if (StringsKt.endsWith(wordsToAddStr, ", ", false)) {
                wordsToAddStr = wordsToAddStr.substring(0, wordsToAddStr.length() - 2);
            }

            // Example: ten words whose entries each take 14 characters reach 56 after the fourth;
            // 6 remain, which is more than 2, so the loop stops with count 4 and the text ends in
            // " and 6 more words". With six such words only 2 would remain, so all six are listed.
            if (count < this.wordsToAdd.size()) {
                int remaining = this.wordsToAdd.size() - count;
                wordsToAddStr = wordsToAddStr + " and " + remaining + " more words";
            }
        } else {
            wordsToAddStr = '"' + PunctuationTrimmer.trim((String) ListOps.first(this.wordsToAdd), 50) + '"';
        }

        dialog.title(null, this.getString(R.string.too_many_words_for_prompt_feedback, wordsToAddStr));
        dialog.negativeButton(R.string.next, null, null);
        // Only the positive button gets a callback; the negative button, labelled with
        // R.string.next, has none of its own.
        dialog.positiveButton(R.string.words_magnets_in_selected_lists, null, new PickListsCallback(this, 0));
    }
}
