package app.poem;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers;
import com.melnetec.poetrymagnets.share.ShareAsDialogFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.WordPromptView;

import app.magnets.AppPrefs;
import app.poem.canvas.CanvasActionHandler;
import app.ui.binding.PoemScreenBinding;
import app.words.PoemMagnetCoroutine;
import kotlin.Unit;
import prompts.WordPrompts;
import sharing.ShareFormat;

/**
 * The poem editor's parts around the canvas and the drawer: its options (share, rename, clear,
 * help), the word-of-the-day prompt on the canvas, and the current style once the style
 * sheet has changed it.
 */
public final class PoemEditorTools {
    private PoemEditorTools() {
    }

    /** Called once the editor's view exists. */
    public static void setUp(PoemFragment fragment) {
        fragment.addMenuProvider(new PoemMenu(fragment));
        setUpWordPrompt(fragment);
        // The drawer's search field: its text is the search (WordMagnetsViewModel.searchQuery).
        WordMagnetsViewModel words = fragment.getSearchViewModel();
        fragment.binding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                if (!query.equals(words.searchQuery)) {
                    fragment.isFilterPending = true;
                    words.searchQuery = query;
                    words.searchQueryLive.setValue(query);
                }
            }
        });
    }

    // ---- The word prompt

    private static boolean wasNotificationClicked(PoemFragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null && arguments.getBoolean("wasWordPromptNotificationClicked", false);
    }

    /**
     * The prompt shows the word of the day (or the word of the notification that opened the
     * editor). A tap adds the word to the poem; dragging it onto the canvas does too
     * (PoemFragment.onWordDropped); either, like dismissing it, hides it for the rest of the day
     * (PoemFragmentTask 0).
     */
    private static void setUpWordPrompt(PoemFragment fragment) {
        WordPromptView promptView = fragment.binding.promptView;
        String word = null;
        if (wasNotificationClicked(fragment)) {
            word = fragment.getArguments().getString("wordPromptNotificationWord");
        }
        promptView.setWord(word != null ? word : WordPrompts.getWordOfTheDay());
        promptView.setOnWordClicked(clicked -> {
            fragment.addWordToPoem((String) clicked, 0.0f);
            new PoemFragmentTask(fragment, 0).invoke();
            return Unit.INSTANCE;
        });
        promptView.setOnDismissed(() -> new PoemFragmentTask(fragment, 0).invoke());
        updateWordPromptVisibility(fragment);
    }

    /** Shown while the prompt is on and was not dismissed today, or when its notification was tapped. */
    public static void updateWordPromptVisibility(PoemFragment fragment) {
        PoemScreenBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        boolean show = wasNotificationClicked(fragment) || com.bumptech.glide.d_2.D(fragment.requireContext());
        binding.promptView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // ---- The current style

    /** Takes the current style (the current* preferences the style sheet set) into the poem and shows it. */
    public static void applyCurrentStyle(PoemFragment fragment) {
        if (fragment.binding == null) {
            return;
        }
        Canvas2 canvas = fragment.getCanvasViewModel().state.canvas;
        SharedPreferences prefs = AppPrefs.getPrefs();
        canvas.controlsBgColor = AppPrefs.getCanvasControlsColor();
        canvas.magnetBackgroundColor = AppPrefs.getMagnetBackgroundColor();
        canvas.magnetTextColor = prefs.getInt("currentMagnetTextColor", prefs.getInt("defaultMagnetTextColor", -16777216));
        canvas.automaticallySetMagnetTextColor = prefs.getBoolean("currentAutomaticallySetMagnetTextColor", prefs.getBoolean("defaultAutomaticallySetMagnetTextColor", true));
        fragment.applyThemeColors();
        fragment.launchInViewScope(new poemactions.PoemAction(fragment, canvas, null, 5));
    }

    // ---- The options

    /** The share sheet starts on the format the poem was last shared in (defaultShareFormat). */
    public static void showShareSheet(PoemFragment fragment) {
        ShareAsDialogFragment sheet = new ShareAsDialogFragment();
        String remembered = AppPrefs.getPrefs().getString("defaultShareFormat", null);
        if (remembered != null) {
            sheet.shareFormat = ShareFormat.valueOf(remembered);
        }
        sheet.show(fragment.getChildFragmentManager(), "ShareAsDialogFragment");
    }

    /** Asks first; the cleared poem comes with an undo (WordListNotice). */
    public static void confirmReset(PoemFragment fragment) {
        MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.message(R.string.poem_reset_confirm, null, null);
        dialog.positiveButton(R.string.poem_reset_ok, null, d -> {
            CanvasWithLayers poem = fragment.getCanvasViewModel().state;
            fragment.launchInViewScope(new PoemMagnetCoroutine(poem, fragment, null, 3));
            return Unit.INSTANCE;
        });
        dialog.negativeButton(R.string.cancel, null, null);
        dialog.show();
    }

    static final class PoemMenu implements MenuProvider {
        private final PoemFragment fragment;

        PoemMenu(PoemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
            menuInflater.inflate(R.menu.menu_poem, menu);
        }

        @Override
        public boolean onMenuItemSelected(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.action_share_poem) {
                // The interstitial (if one is due) comes before the share sheet.
                fragment.runAfterInterstitial(false, () -> {
                    showShareSheet(fragment);
                    return Unit.INSTANCE;
                });
                return true;
            } else if (id == R.id.action_rename_poem) {
                Canvas2 canvas = fragment.getCanvasViewModel().state.canvas;
                fragment.showRenameDialog(canvas.title != null ? canvas.title : "", false, new CanvasActionHandler(fragment, canvas, 0));
                return true;
            } else if (id == R.id.action_reset_poem) {
                confirmReset(fragment);
                return true;
            } else if (id == R.id.action_poem_help) {
                new PoemFragmentClickListener(fragment, 2).onClick(null);
                return true;
            }
            return false;
        }
    }
}
