/*
 * Handles clicks on the three controls of a word prompt, with kind choosing the behaviour. Kind 0
 * hands the prompt's word to onWordClicked. Kind 1 opens an information bottom sheet whose buttons
 * are WordPromptDialogAction instances. Any other value slides the prompt away. Every branch logs
 * an analytics event before acting.
 */
package app.poem;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.melnetec.poetrymagnets.view.poem.WordPromptView;
import com.google.firebase.analytics.FirebaseAnalytics;

import A0.IndexedAction;
import D4.IndexedAnimatorListener;
import P1.DialogEvents;
import analytics.Analytics;
import checks.NullChecks;

public final class WordPromptClickAction implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched explicitly; every other value takes the dismiss branch.
     */
    public final int kind;
    public final WordPromptView promptView;

    public WordPromptClickAction(WordPromptView wordPromptView, int i2) {
        this.kind = i2;
        this.promptView = wordPromptView;
    }

    public final void onClick(View view) {
        WordPromptView wordPromptView = this.promptView;
        switch (this.kind) {
            case 0:
                int i2 = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("this$0", wordPromptView);
                FirebaseAnalytics analytics = Analytics.getInstance();
                Bundle bundle = new Bundle();
                String text = wordPromptView.word;
                NullChecks.checkNotNullParameter("value", text);
                bundle.putString("word", text);
                analytics.logEvent("word_of_day_app_prompt_word_used", bundle);
                // The event is logged before the word is handed on, so it is recorded even if the
                // handler throws.
                wordPromptView.onWordClicked.invoke(wordPromptView.word);
                return;
            case 1:
                int i7 = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("this$0", wordPromptView);
                Analytics.getInstance().logEvent("word_of_day_app_prompt_info", null);
                Context context = wordPromptView.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context);
                // WRAP_CONTENT sizes the sheet to its content; the title is a string resource
                // formatted with the prompt's word.
                MaterialDialog dialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));
                dialog.title(null, dialog.getContext().getString(2131952082, new Object[]{wordPromptView.word}));
                dialog.message(2131952081, null, new DialogActionCallback(dialog, 1));
                // Buttons map to dialog action kinds: negative 1 searches the word plus "
                // definition", positive 2 searches the bare word, and neutral 0 navigates.
                dialog.negativeButton(2131951732, null, new WordPromptDialogAction(wordPromptView, 1));
                dialog.positiveButton(2131952023, null, new WordPromptDialogAction(wordPromptView, 2));
                dialog.neutralButton(2131952034, null, new WordPromptDialogAction(wordPromptView, 0));
                DialogEvents.register(dialog, new PoemCallbacks(14), 1);
                dialog.show();
                return;
            default:
                int i9 = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("this$0", wordPromptView);
                Analytics.getInstance().logEvent("word_of_day_app_prompt_dismissed", null);
                // hideAction is wrapped in afterHide, and only afterHide is handed to the animator
                // listener.
                IndexedAction hideAction = new IndexedAction(11, wordPromptView);
                IndexedAction afterHide = new IndexedAction(12, hideAction);
                // The prompt moves up by its own height and fades out over 400 ms; for a height of
                // 120 px, translationY goes to -120. AnticipateInterpolator pulls it back slightly
                // before it moves.
                wordPromptView.animate().translationY((float) (-wordPromptView.getHeight())).alpha(0.0f).setDuration(400).setInterpolator(new AnticipateInterpolator()).setListener(new IndexedAnimatorListener(11, afterHide));
                return;
        }
    }
}
