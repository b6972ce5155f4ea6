/*
 * A coroutine body that clears any pending word to add from the search ViewModel. When the
 * captured flag is set, it also shows a welcome hint snackbar. While
 * PoemFragment.pendingAddWordDialog is set it does nothing, which leaves the pending word in
 * place. The snackbar is built as an ActionRequest and passed to the fragment's handleAction.
 */
package app.poem;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import actions.ActionRequest;
import kotlin.jvm.internal.Ref.BooleanRef;
import checks.NullChecks;
import k6.SuspendLambda;

public final class PoemHintSnackbar extends SuspendLambda implements SuspendFunction2 {
    public final PoemFragment fragment;
    public final BooleanRef settings;

    public PoemHintSnackbar(PoemFragment poemFragment, BooleanRef booleanRef, Continuation continuation) {
        super(2, continuation);
        this.fragment = poemFragment;
        this.settings = booleanRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PoemHintSnackbar) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PoemHintSnackbar(this.fragment, this.settings, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(obj);
        if (!PoemFragment.pendingAddWordDialog) {
            WordMagnetsViewModel searchViewModel = this.fragment.getSearchViewModel();
            // The word is cleared both in memory and in savedState under addWordString, so neither
            // copy keeps it.
            searchViewModel.addWord = null;
            searchViewModel.savedState.set("addWordString", null);
            if (this.settings.element) {
                ActionRequest snackbarRequest = new ActionRequest(this.fragment.getMainActivity().viewHelper);
                String string = this.fragment.getString(R.string.hint_welcome_0_0_0);
                NullChecks.checkNotNullExpressionValue("getString(...)", string);
                snackbarRequest.message = string;
                String string2 = this.fragment.getString(R.string.turn_off);
                NullChecks.checkNotNullExpressionValue("getString(...)", string2);
                // The action button is labelled with the turn_off string, and ImportPreviewAction
                // variant 1 handles the tap.
                ImportPreviewAction importPreviewAction = new ImportPreviewAction(this.fragment, 1);
                snackbarRequest.actionLabel = string2;
                snackbarRequest.actionListener = importPreviewAction;
                // Shown for 5000 ms and anchored to the word magnets view. PoemCallbacks variant 6
                // lets the message wrap to three lines.
                snackbarRequest.setDuration(5000);
                snackbarRequest.anchorIds = new int[]{R.id.word_magnets_view};
                snackbarRequest.callback = new PoemCallbacks(6);
                this.fragment.handleAction(snackbarRequest);
            }
        }
        return Unit.INSTANCE;
    }
}
