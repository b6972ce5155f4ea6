/*
 * Closes the import screen by navigating up. When showMessage is set, it first shows a snackbar
 * with a fixed text resource. It matches UpgradePromptCoroutine except for the view id given to
 * the snackbar. invoke builds a fresh copy through create and runs it to completion at once.
 */
package app.ui;

import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.SuspendLambda;

import functions.SuspendFunction2;

import N0.SnackbarBuilder;

public final class SecondaryPromptCoroutine
extends SuspendLambda
implements SuspendFunction2 {
    public final ImportWordsFragment fragment;
    public final boolean showMessage;

    public SecondaryPromptCoroutine(boolean showMessage, ImportWordsFragment importWordsFragment, Continuation continuation) {
        super(2, (Continuation)continuation);
        this.showMessage = showMessage;
        this.fragment = importWordsFragment;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((SecondaryPromptCoroutine)this.create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object object) {
        return new SecondaryPromptCoroutine(this.showMessage, this.fragment, continuation);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming Result before showing anything.
        ResultKt.throwOnFailure(object);
        boolean showMessage = this.showMessage;
        BaseFragment baseFragment = this.fragment;
        if (showMessage) {
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(baseFragment.getMainActivity().viewHelper);
            // The text comes from a resource id, unlike ImportSnackbarCoroutine, which takes its
            // message from the caller.
            snackbarBuilder.textResId = 2131951749;
            snackbarBuilder.viewIds = new int[]{2131297040};
            baseFragment.showSnackbar(snackbarBuilder);
        }
        // Navigation happens whether or not the snackbar was shown.
        NavHostFragment.findNavController(baseFragment).navigateUp();
        return Unit.INSTANCE;
    }
}
