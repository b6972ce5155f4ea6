/*
 * Acts on the prompt's information dialog buttons, with kind choosing the action. Kind 0 navigates
 * through the prompt view's NavController. Kind 1 starts a web search for the word plus "
 * definition". Any other value searches the bare word. Each branch logs an analytics event first
 * and returns Unit.
 */
package app.poem;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.view.poem.WordPromptView;

import kotlin.Unit;
import functions.Callback;
import androidx.navigation.Navigation;
import analytics.Analytics;
import checks.NullChecks;

public final class WordPromptDialogAction implements Callback {
    public final int kind;
    public final WordPromptView promptView;

    public WordPromptDialogAction(WordPromptView promptView, int i2) {
        this.kind = i2;
        this.promptView = promptView;
    }

    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        WordPromptView promptView = this.promptView;
        MaterialDialog dialog = (MaterialDialog) p0;
        // Only 0 and 1 are matched; every other kind takes the bare-word search.
        switch (this.kind) {
            case 0:
                int i2 = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("this$0", promptView);
                NullChecks.checkNotNullParameter("it", dialog);
                Analytics.getInstance().logEvent("word_of_day_app_prompt_settings", null);
                // findNavController throws IllegalStateException if no NavController is found for
                // the view.
                Navigation.findNavController(promptView).navigate(2131296876, null, null);
                return unit;
            case 1:
                int i7 = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("this$0", promptView);
                NullChecks.checkNotNullParameter("it", dialog);
                Analytics.getInstance().logEvent("word_of_day_app_prompt_definition", null);
                // For the word "ember" the query becomes "ember definition".
                String query = promptView.word + " definition";
                Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                intent.putExtra("query", query);
                // startActivity throws ActivityNotFoundException when no installed app handles
                // WEB_SEARCH.
                promptView.getContext().startActivity(intent, null);
                return unit;
            default:
                int i9 = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("this$0", promptView);
                NullChecks.checkNotNullParameter("it", dialog);
                Analytics.getInstance().logEvent("word_of_day_app_prompt_lookup", null);
                // The query is the word alone, with no suffix.
                String query2 = promptView.word;
                Intent intent2 = new Intent("android.intent.action.WEB_SEARCH");
                intent2.putExtra("query", query2);
                promptView.getContext().startActivity(intent2, null);
                return unit;
        }
    }
}
