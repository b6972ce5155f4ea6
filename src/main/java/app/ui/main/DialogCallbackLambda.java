/*
 * One two-argument callback class that serves three cases, selected by kind. Kind 1 validates text
 * typed into the add-word dialog, kind 0 handles a snackbar dismissal and clears the tracked
 * snackbar, and any other kind applies a new name to a word list. owner and extra carry the
 * objects each branch needs, so their types must match the kind or a cast fails.
 */
package app.ui.main;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListFragment;

import actions.ActionRequest;
import kotlin.Unit;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import kotlin.jvm.functions.Function2;
import app.paging.PagingFlow;
import app.poem.WordMagnetsViewModel;
import checks.NullChecks;
import com.google.android.material.snackbar.Snackbar;
import kotlin.text.StringsKt;
import app.wordlist.SaveWordListContinuation;

public final class DialogCallbackLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DialogCallbackLambda(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 1: {
                MaterialDialog dialog = (MaterialDialog) first;
                CharSequence text = (CharSequence) second;
                PoemFragment fragment = (PoemFragment) owner;
                NullChecks.checkParameter("this$0", fragment);
                MaterialDialog dialog2 = (MaterialDialog) extra;
                NullChecks.checkParameter("dialog", dialog);
                NullChecks.checkParameter("text", text);
                WordMagnetsViewModel viewModel = fragment.getSearchViewModel();
                String input = text.toString();
                // The typed text is stored both in the view model field and in its saved state
                // under addWordString, so the two copies stay in step.
                viewModel.addWord = input;
                viewModel.savedState.set("addWordString", input);
                // The error shows only for non-empty input made entirely of whitespace: "  " gets
                // the error, while "" and "a b" clear it.
                if (text.length() <= 0 || !StringsKt.isBlank(text)) {
                    DialogInputExtKt.getInputField(dialog2).setError(null);
                    DialogInputExtKt.getInputLayout(dialog2).setErrorEnabled(false);
                } else {
                    DialogInputExtKt.getInputLayout(dialog2).setError(fragment.getString(2131951672));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Snackbar snackbar = (Snackbar) first;
                int rating = ((Integer) second).intValue();
                ActionRequest controller = (ActionRequest) owner;
                NullChecks.checkParameter("this$0", controller);
                Snackbar currentSnackbar = (Snackbar) extra;
                // The stored dismissal callback runs first with the same snackbar and code, so its
                // own rule about code 1 applies.
                ConditionalCallback conditionalCallback2 = (ConditionalCallback) controller.onDismissed;
                if (conditionalCallback2 != null) {
                    conditionalCallback2.invoke(snackbar, Integer.valueOf(rating));
                }
                PagingFlow pagingFlow = (PagingFlow) controller.pagingFlow;
                // Tracking is cleared only if the dismissed snackbar is still the current one, so
                // a newer snackbar shown in the meantime keeps its reference and its destination
                // list.
                if (NullChecks.areEqual((Snackbar) pagingFlow.currentSnackbar, currentSnackbar)) {
                    pagingFlow.currentSnackbar = null;
                    pagingFlow.destinationIds = null;
                }
                return Unit.INSTANCE;
            }
            default: {
                MaterialDialog dialog = (MaterialDialog) first;
                CharSequence text = (CharSequence) second;
                WordListFragment fragment = (WordListFragment) owner;
                NullChecks.checkParameter("this$0", fragment);
                NullChecks.checkParameter("<unused var>", dialog);
                NullChecks.checkParameter("text", text);
                String newName = text.toString();
                // An empty name falls back to a default string resource before the comparison.
                if (newName.length() == 0) {
                    newName = fragment.getString(2131952066);
                }
                NullChecks.checkNotNull(newName);
                CategoryInfo categoryInfo = (CategoryInfo) extra;
                // Saving is skipped when the name equals the current title, so confirming an
                // unchanged name launches no work.
                if (!newName.equals(categoryInfo.title)) {
                    fragment.launchInViewScope(new SaveWordListContinuation(categoryInfo, newName, fragment, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
