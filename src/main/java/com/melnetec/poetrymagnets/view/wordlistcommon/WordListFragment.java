/*
 * Base fragment for word-list screens. It offers a delete confirmation, a rename dialog and a
 * premium unlock prompt. Subclasses supply the view model and may override the list-change and
 * selection-reset hooks. The delete and rename actions show a toast and stop when given a null
 * list. Otherwise the work goes to a coroutine for delete and to a dialog callback for rename,
 * both of which receive the list.
 */
package com.melnetec.poetrymagnets.view.wordlistcommon;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.melnetec.poetrymagnets.view.BaseFragment;

import app.ui.main.DialogCallbackLambda;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

import analytics.Analytics;
import com.melnetec.poetrymagnets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import t6.j_2;

import util.DialogStyler;
import text.PunctuationTrimmer;

import app.wordlist.SaveWordListContinuation;
import app.wordlist.WordListViewModel;

public abstract class WordListFragment<T extends ViewBinding> extends BaseFragment<T> {
    public final void showDeleteConfirmation(CategoryInfo wordList) {
        if (wordList == null) {
            // A null list stops here, before any message is built.
            makeToastFromResource(2131951739).show();
            return;
        }
        // The title is passed to PunctuationTrimmer.trim with a limit of 25 before it is placed
        // into the confirmation text.
        String message = getString(2131951737, PunctuationTrimmer.trim(wordList.title, 25));
        j_2.e("getString(...)", message);
        // The confirmation runs as a coroutine in the view's scope and carries the list, this
        // fragment and the message.
        launchInViewScope(new SaveWordListContinuation(wordList, this, message, null));
    }

    /**
     * Empty hook for subclasses to react when the set of lists changes.
     */
    public void onListsChanged() {}

    public void onSelectionReset() {}

    public final void showRenameDialog(CategoryInfo wordList) {
        if (wordList == null) {
            makeToastFromResource(2131951998).show();
            return;
        }
        // The built-in list starts with an empty input
        String currentTitle = j_2.a(wordList.title, getString(2131952066)) ? null : wordList.title;
        FragmentActivity activity = requireActivity();
        j_2.e("requireActivity(...)", activity);
        ModalDialog behavior = ModalDialog.INSTANCE;
        MaterialDialog dialog = new MaterialDialog(activity, behavior);
        dialog.title(2131952051, null);
        dialog.positiveButton(2131951939, null, null);
        dialog.negativeButton(2131951688, null, null);
        // Words are capitalized as they are typed. The current title, or null for the built-in
        // list, is the prefill. DialogCallbackLambda receives this fragment and the list to
        // rename.
        DialogInputExtKt.input(dialog, null, null, currentTitle, null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, null, true, true, new DialogCallbackLambda(this, 2, wordList));
        TextView input = DialogInputExtKt.getInputField(dialog);
        // The input field's existing filters are read so the limit can be added without dropping
        // them.
        InputFilter[] filters = input.getFilters();
        j_2.e("getFilters(...)", filters);
        // Appends a 150-character limit to the existing filters
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(150);
        int length = filters.length;
        // The copy is one slot longer. For example, 2 existing filters become 3, with the length
        // filter last.
        Object[] newFilters = Arrays.copyOf(filters, length + 1);
        newFilters[length] = filter;
        input.setFilters((InputFilter[]) newFilters);
        DialogStyler.applyStyle(dialog);
        dialog.show();
    }

    public abstract WordListViewModel getViewModel();

    /** True while the activity's selection toolbar is up (words are being selected). */
    public boolean isSelectionMode() {
        // Reads MainActivity's action-mode state, so this works only while the fragment is hosted
        // there.
        return getMainActivity().getActionModeUtil().isActionModeActive();
    }

    /**
     * The prompt shown where a word list feature needs premium (sharing): its button leads to the
     * premium screen.
     */
    public void showUnlockPrompt() {
        MaterialDialog dialog = new MaterialDialog(requireActivity(), ModalDialog.INSTANCE);
        dialog.title(R.string.word_list_premium_title, null);
        dialog.message(R.string.premium_feature_all_lists, null, unlockPromptCallback(2));
        dialog.positiveButton(R.string.learn_more, null, unlockPromptCallback(3));
        dialog.negativeButton(R.string.not_now, null, null);
        dialog.show();
    }

    /** Kind 2 styles the unlock prompt's message (none here), kind 3 is its upgrade button. */
    protected Function1 unlockPromptCallback(int kind) {
        if (kind == 2) {
            return null;
        }
        // Returns Unit.INSTANCE because MaterialDialog expects a Kotlin Function1 for button
        // callbacks.
        return dialog -> {
            Analytics.getInstance().logEvent("premium_upgrade_from_word_lists", null);
            getMainActivity().showBackgroundImage();
            return Unit.INSTANCE;
        };
    }
}
