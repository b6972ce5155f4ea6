/*
 * Handles two click actions on the word-import screen, chosen by action. Action 0 pastes clipboard
 * text into the editor's body field. Any other action turns the body text into Word entries for
 * the current list and launches an import preview. Pasting checks three things in order: that a
 * clip exists, that it holds plain or HTML text, and that the trimmed text is not empty. If a
 * check fails it shows a toast instead. Importing reads four preferences that control lowercasing,
 * splitting by line or by whitespace, punctuation trimming and duplicate removal, and then drops
 * empty tokens.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import analytics.Analytics;
import app.magnets.AppPrefs;
import app.ui.binding.EditorDialogBinding;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import collections.ListOps;
import data.AppDatabaseProvider;
import com.melnetec.poetrymagnets.data.entity.Word;
import checks.NullChecks;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import words.PunctuationTrimmer;

public final class ImportWordsClickListener implements View.OnClickListener {

    /**
     * 0 selects paste, and every other value, including negatives, selects import.
     */
    public final int action;

    public final ImportWordsFragment fragment;

    public ImportWordsClickListener(ImportWordsFragment importWordsFragment, int action) {
        this.action = action;
        fragment = importWordsFragment;
    }

    @Override
    public final void onClick(View view) {
        ImportWordsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Analytics.getInstance().logEvent("import_words_paste", null);
                Object systemService;
                Context context = fragment.getContext();
                if (context != null) {
                    // A fragment with no context leaves the clipboard null. Text then stays null,
                    // so the click ends at the second toast and not the first.
                    systemService = context.getSystemService("clipboard");
                } else {
                    systemService = null;
                }
                ClipboardManager clipboardManager;
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                } else {
                    clipboardManager = null;
                }
                CharSequence text = null;
                if (clipboardManager != null) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        // Only the first item of the clip is read, and any further items are
                        // ignored.
                        ClipData.Item item = primaryClip.getItemAt(0);
                        if (item != null) {
                            CharSequence clip = item.getText();
                            if (clip != null) {
                                // Trimming strips surrounding whitespace. A clip of only spaces
                                // therefore becomes empty and reaches the empty-text toast below.
                                text = StringsKt.trim(clip);
                            }
                        }
                    }
                }
                boolean hasPlain;
                ClipDescription clipDescription;
                if (clipboardManager != null && (clipDescription = clipboardManager.getPrimaryClipDescription()) != null && clipDescription.hasMimeType("text/plain")) {
                    hasPlain = true;
                } else {
                    hasPlain = false;
                }
                boolean hasHtml;
                ClipDescription clipDescription1;
                if (clipboardManager != null && (clipDescription1 = clipboardManager.getPrimaryClipDescription()) != null && clipDescription1.hasMimeType("text/html")) {
                    hasHtml = true;
                } else {
                    hasHtml = false;
                }
                // Text counts as supported only if it was read and the description lists
                // text/plain or text/html. An item whose getText is null fails here even when the
                // MIME type matches.
                boolean supported = text != null && (hasPlain || hasHtml);
                // An absent clip is reported before the supported check. It uses the same message
                // resource as the empty-text case further down.
                if (clipboardManager != null && !clipboardManager.hasPrimaryClip()) {
                    Toast.makeText(fragment.requireContext(), 2131951944, Toast.LENGTH_SHORT).show();
                }
                else if (!supported) {
                    Toast.makeText(fragment.requireContext(), 2131951943, Toast.LENGTH_SHORT).show();
                }
                else if (text != null && text.length() == 0) {
                    Toast.makeText(fragment.requireContext(), 2131951944, Toast.LENGTH_SHORT).show();
                } else {
                    NullChecks.checkNotNull(fragment.binding);
                    // Existing body text gets a newline first, so each paste starts on its own
                    // line. For example, "cat" followed by a paste of "dog" gives "cat\ndog".
                    if (((EditorDialogBinding) fragment.binding).bodyInput.getText().length() > 0) {
                        NullChecks.checkNotNull(fragment.binding);
                        ((EditorDialogBinding) fragment.binding).bodyInput.append("\n");
                    }
                    NullChecks.checkNotNull(fragment.binding);
                    ((EditorDialogBinding) fragment.binding).bodyInput.append(text);
                    NullChecks.checkNotNull(fragment.binding);
                    // setFileName receives the whole body text after the append, not just the
                    // pasted part.
                    fragment.setFileName(((EditorDialogBinding) fragment.binding).bodyInput.getText().toString());
                    return;
                }
                break;
            }
            default: {

                Analytics.getInstance().logEvent("import_words_done", null);
                NullChecks.checkNotNull(fragment.binding);
                ((EditorDialogBinding) fragment.binding).contentLayout.clearFocus();

                NullChecks.checkNotNull(fragment.binding);
                String body = ((EditorDialogBinding) fragment.binding).bodyInput.getText().toString();

                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Each preference defaults to true when unset. A fresh install therefore splits by
                // line, trims punctuation, lowercases and skips duplicates.
                boolean separateByLines = AppPrefs.getPrefs().getBoolean("importSeparateByNewline", true);
                boolean removeSurroundingPunctuation = AppPrefs.getPrefs().getBoolean("importTrimPunctuation", true);
                boolean convertToLowercase = AppPrefs.getPrefs().getBoolean("importToLowercase", true);
                boolean excludeDuplicates = AppPrefs.getPrefs().getBoolean("importSkipDuplicates", true);

                NullChecks.checkNotNullParameter("text", body);

                Iterable result;

                if (convertToLowercase) {
                    // Locale.ROOT keeps the result independent of the device language, so "I"
                    // always becomes "i".
                    body = body.toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue("toLowerCase(...)", body);
                }

                // Line mode keeps each line whole, so "red fox\nowl" yields "red fox" and "owl".
                // An empty body yields one empty line, which the length filter later drops.
                if (separateByLines) {
                    Iterator<String> lineSplitter = StringsKt.lineSequence(body).iterator();
                    if (!lineSplitter.hasNext()) {
                        result = EmptyList.INSTANCE;
                    } else {
                        Object next = lineSplitter.next();
                        if (!lineSplitter.hasNext()) {
                            result = AppDatabaseProvider.singletonList(next);
                        } else {
                            ArrayList list = new ArrayList();
                            list.add(next);
                            while (lineSplitter.hasNext()) {
                                list.add(lineSplitter.next());
                            }
                            result = list;
                        }
                    }
                }
                else {

                    Regex stringSplitter = PunctuationTrimmer.trimmedWordRegex;

                    // Whitespace mode splits on each run of whitespace. "  cat  dog" gives "",
                    // "cat", "dog", because a leading run leaves an empty first token; a trailing
                    // run likewise leaves an empty last token.
                    Pattern pattern = Pattern.compile("\\s+");
                    NullChecks.checkNotNullExpressionValue("compile(...)", pattern);

                    int i = 0;
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(body);
                    if (!matcher.find()) {
                        // A body with no whitespace at all becomes a single token.
                        result = AppDatabaseProvider.singletonList(body.toString());
                    }
                    else {

                        ArrayList list = new ArrayList(10);
                        do {
                            list.add(body.subSequence(i, matcher.start()).toString());
                            i = matcher.end();
                        } while (matcher.find());
                        list.add(body.subSequence(i, body.length()).toString());
                        result = list;
                    }
                }

                ArrayList trimmed = new ArrayList();
                for (String word : (Iterable<String>) result) {
                    // A token is kept unchanged when trimming is off, when it is a single
                    // character, or when it already matches trimmedWordRegex. Otherwise group 1 of
                    // surroundingPunctuationPattern replaces it, and a null group drops the token.
                    if (!removeSurroundingPunctuation || word.length() == 1 || PunctuationTrimmer.trimmedWordRegex.matches(word)) {
                        String group = word;
                        if (group != null) trimmed.add(group);
                    }
                    else {
                        Matcher matcher = PunctuationTrimmer.surroundingPunctuationPattern.matcher(word);
                        matcher.find();
                        String group = matcher.group(1);
                        if (group != null) trimmed.add(group);
                    }
                }

                ArrayList lengthGreaterThanZero = new ArrayList();
                for (Object obj : trimmed) {
                    Object element = obj;
                    // This filter removes the blanks left by leading or trailing whitespace, by
                    // blank lines, and by tokens trimmed to nothing.
                    if (((String) element).length() > 0) {
                        lengthGreaterThanZero.add(element);
                    }
                }

                List list4 = lengthGreaterThanZero;
                if (excludeDuplicates) {
                    // Duplicates are removed by passing the list through a set. Lowercasing runs
                    // first when it is enabled, so "Cat" and "cat" then count as one word.
                    list4 = ListOps.toList(ListOps.toSet(list4));
                }


                ArrayList wordCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                for (String str : (List<String>) list4) {

                    String word = str;
                    // Every word gets the id of the list held by the fragment's view model, so one
                    // import always targets a single list.
                    wordCollection.add(new Word(word, fragment.getViewModel2().getZalsaRioList().id));

                }

                // The words are not stored here. They go to ImportPreviewAction, which is launched
                // in the fragment's view scope.
                fragment.launchInViewScope(new ImportPreviewAction(fragment, wordCollection, null));
                return;
            }
        }
    }
}
