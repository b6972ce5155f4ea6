/*
 * Navigates up from the import screen, first showing a snackbar with a fixed text resource when
 * showMessage is true. It differs from SecondaryPromptCoroutine only in the view id passed to the
 * snackbar. invoke copies itself through create and runs that copy straight through, with no
 * suspension.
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

public final class UpgradePromptCoroutine
extends SuspendLambda
implements SuspendFunction2 {
    public final ImportWordsFragment fragment;
    /**
     * This flag only decides whether the snackbar is shown and has no effect on navigation.
     */
    public final boolean showMessage;

    public UpgradePromptCoroutine(boolean showMessage, ImportWordsFragment importWordsFragment, Continuation continuation) {
        super(2, (Continuation)continuation);
        this.showMessage = showMessage;
        this.fragment = importWordsFragment;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((UpgradePromptCoroutine)this.create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object object) {
        return new UpgradePromptCoroutine(this.showMessage, this.fragment, continuation);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in is rethrown before the snackbar or navigation.
        ResultKt.throwOnFailure(object);
        boolean showMessage = this.showMessage;
        BaseFragment baseFragment = this.fragment;
        if (showMessage) {
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(baseFragment.getMainActivity().viewHelper);
            snackbarBuilder.textResId = 2131951749;
            snackbarBuilder.viewIds = new int[]{2131297042};
            baseFragment.showSnackbar(snackbarBuilder);
        }
        // This runs on both branches, so the screen closes every time this coroutine runs.
        NavHostFragment.findNavController(baseFragment).navigateUp();
        return Unit.INSTANCE;
    }
}
