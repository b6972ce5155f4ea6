package app.poem;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poem.PickListsForAddWordDialogFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.billing.FragmentCallback;
import app.billing.LambdaDispatcher;
import app.magnets.AppPrefs;
import app.ui.main.DialogCallbackLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import runtime.Listener;

/**
 * The poem editor's "add words" dialog. The typed text becomes one magnet, or one magnet a
 * word when "separate words by spaces" is ticked (premium; poemAddWordSeparateWordsBySpaces). A
 * premium user adds with the positive button; a free user adds one word a time, at most
 * FreeWordLimits.dailyLimit a day, through the rewarded-ad button (FragmentCallback 4), and the
 * positive button leads to the premium upgrade. The words then go to no word list or to lists the
 * user picks (defaultPoemAddWordBehavior, else asked each time).
 */
public final class AddWordsDialogs {
    public static final String ADD_TO_NO_LISTS = "ADD_TO_NO_LISTS";
    public static final String CHOOSE_LISTS = "CHOOSE_LISTS";

    private AddWordsDialogs() {
    }

    public static void showAddWordsDialog(PoemFragment fragment) {
        boolean premium = fragment.shouldHandleBack();
        if (!premium && !AppPrefs.canAddFreeWord()) {
            onFreeWordLimitReached(fragment);
            return;
        }
        WordMagnetsViewModel words = fragment.getSearchViewModel();
        // A search without results offers its text; otherwise what was typed last time.
        String initialWord = words.searchQuery.length() > 0 ? words.searchQuery : (words.addWord != null ? words.addWord : "");
        MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.add_words, null);
        DialogInputExtKt.input(dialog, null, R.string.add_words_hint, initialWord, null, InputType.TYPE_CLASS_TEXT, null, false, true, new DialogCallbackLambda(fragment, 1, dialog));
        boolean separate = premium && AppPrefs.getPrefs().getBoolean("poemAddWordSeparateWordsBySpaces", true);
        DialogCheckboxExtKt.checkBoxPrompt(dialog, R.string.add_words_separate_by_spaces, null, separate, new PoemDialogCallback(fragment, dialog));
        DialogCallbackExtKt.onShow(dialog, new LambdaDispatcher(fragment, 23, initialWord));
        dialog.positiveButton(premium ? R.string.add_words_add : R.string.add_words_premium, null, new PoemDialogCallback(dialog, fragment));
        if (!premium) {
            // The rewarded ad's button; when a reload was offered (consent may be missing), closing
            // the dialog points to the privacy choices (LambdaDispatcher 24, PoemHintSnackbar).
            Ref.BooleanRef reloadOffered = new Ref.BooleanRef();
            dialog.neutralButton(R.string.add_words_watch_ad, null, new FragmentCallback(fragment, dialog, (Listener) () -> reloadOffered.element = true, 4));
            DialogCallbackExtKt.onDismiss(dialog, new LambdaDispatcher(fragment, 24, reloadOffered));
        }
        dialog.negativeButton(R.string.cancel, null, d -> {
            d.dismiss();
            return Unit.INSTANCE;
        });
        // Errors are shown on the input, so buttons do not close the dialog by themselves.
        dialog.noAutoDismiss();
        dialog.show();
    }

    /** The typed words as magnets: split at spaces when asked, else the whole text as one. */
    public static List<String> wordsOf(String text, boolean separateBySpaces) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return Collections.emptyList();
        }
        if (!separateBySpaces) {
            return Collections.singletonList(trimmed);
        }
        return new ArrayList<>(Arrays.asList(trimmed.split("\\s+")));
    }

    /** A premium user's words (positive button, PoemDialogCallback). */
    public static void submitAddWord(PoemFragment fragment, MaterialDialog dialog) {
        boolean separate = DialogCheckboxExtKt.isCheckPromptChecked(dialog);
        SharedPreferences.Editor edit = AppPrefs.getPrefs().edit();
        edit.putBoolean("poemAddWordSeparateWordsBySpaces", separate);
        edit.apply();
        addTypedWords(fragment, dialog, separate);
    }

    /** A free user's word, once the reward for it is earned: one magnet, the whole text. */
    public static void onWordRewardEarned(PoemFragment fragment, MaterialDialog dialog) {
        addTypedWords(fragment, dialog, false);
    }

    private static void addTypedWords(PoemFragment fragment, MaterialDialog dialog, boolean separate) {
        WordMagnetsViewModel words = fragment.getSearchViewModel();
        List<String> toAdd = wordsOf(words.addWord != null ? words.addWord : "", separate);
        if (toAdd.isEmpty()) {
            return;
        }
        words.addWord = null;
        words.savedState.set("addWordString", null);
        dialog.dismiss();
        String behavior = AppPrefs.getPrefs().getString("defaultPoemAddWordBehavior", null);
        if (behavior != null) {
            addWordsWithBehavior(fragment, behavior, toAdd);
        } else {
            askBehavior(fragment, toAdd);
        }
    }

    /** Asks whether the words go to word lists too; "always" keeps the answer (BehaviorChoiceListener 0). */
    private static void askBehavior(PoemFragment fragment, List<String> toAdd) {
        String[] behaviors = {ADD_TO_NO_LISTS, CHOOSE_LISTS};
        Ref.IntRef selected = new Ref.IntRef();
        Ref.ObjectRef chosen = new Ref.ObjectRef();
        MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.add_word_behavior_title, null);
        List<CharSequence> labels = Arrays.asList(fragment.getString(R.string.add_word_behavior_no_lists), fragment.getString(R.string.add_word_behavior_choose_lists));
        DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, labels, null, 0, false, -1, -1, new SelectedIndexCallback(selected));
        dialog.positiveButton(R.string.add_word_behavior_always, null, new BehaviorChoiceListener(chosen, behaviors, selected, 0));
        dialog.negativeButton(R.string.add_word_behavior_once, null, new BehaviorChoiceListener(chosen, behaviors, selected, 1));
        DialogCallbackExtKt.onDismiss(dialog, new FragmentCallback(fragment, toAdd, chosen));
        dialog.show();
    }

    /** ADD_TO_NO_LISTS: only on the poem. CHOOSE_LISTS: the lists are picked first. */
    public static void addWordsWithBehavior(PoemFragment fragment, String behavior, List<String> toAdd) {
        if (CHOOSE_LISTS.equals(behavior)) {
            PickListsForAddWordDialogFragment pickLists = new PickListsForAddWordDialogFragment();
            Bundle args = new Bundle();
            args.putStringArrayList("wordsToAdd", new ArrayList<>(toAdd));
            pickLists.setArguments(args);
            pickLists.show(fragment.getChildFragmentManager(), "PickListsForAddWordDialogFragment");
        } else {
            fragment.launchTask(new SubmitWordsCoroutine(fragment, null, toAdd, Collections.emptySet()));
        }
    }

    /** A free user has added today's free words: Premium adds without limit. */
    public static void onFreeWordLimitReached(PoemFragment fragment) {
        MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.add_word_limit_title, null);
        dialog.message(R.string.add_word_limit_message, null, null);
        dialog.positiveButton(R.string.add_words_premium, null, new PoemFragmentHandler(fragment, 6));
        dialog.negativeButton(R.string.not_now, null, null);
        DialogCallbackExtKt.onDismiss(dialog, new PoemFragmentHandler(fragment, 8));
        dialog.show();
    }
}
