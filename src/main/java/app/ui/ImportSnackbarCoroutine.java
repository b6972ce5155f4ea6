/*
 * Ends an import screen. When showMessage is set, it shows a snackbar with the given message,
 * passed to I1_2.e together with a SnackbarCallback and a kind-0 ActionLambda built from the view
 * model's import and category info. In every case it then navigates up. invoke runs a fresh copy
 * from create at once, and invokeSuspend completes without suspending.
 */
package app.ui;

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

import app.snackbar.SnackbarCallback;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.internal.measurement.I1_2;

import kotlin.ResultKt;

import N0.SnackbarBuilder;

import kotlinx.coroutines.CoroutineScope;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.SuspendLambda;

import functions.SuspendFunction2;

public final class ImportSnackbarCoroutine
extends SuspendLambda
implements SuspendFunction2 {
    public final ImportWordsFragment fragment;
    public final String message;
    public final boolean showMessage;

    public ImportSnackbarCoroutine(ImportWordsFragment importWordsFragment, Continuation continuation, String string, boolean showMessage) {
        super(2, (Continuation)continuation);
        this.showMessage = showMessage;
        this.fragment = importWordsFragment;
        this.message = string;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((ImportSnackbarCoroutine)this.create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object object) {
        // create keeps the constructor's argument order, which puts the continuation second,
        // unlike the other coroutines in this package.
        return new ImportSnackbarCoroutine(this.fragment, continuation, this.message, this.showMessage);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here before any work is done.
        ResultKt.throwOnFailure(object);
        boolean showMessage = this.showMessage;
        ImportWordsFragment importWordsFragment = this.fragment;
        if (showMessage) {
            // Both values are read from the view model at this moment, so the snackbar's action
            // keeps the import and category that were current when it was shown.
            WordMagnetImport zalsaRioImport = importWordsFragment.getViewModel().getZalsaRioImport();
            CategoryInfo categoryInfo = importWordsFragment.getViewModel().getCategoryInfo();
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(importWordsFragment.getMainActivity().viewHelper);
            snackbarBuilder.text = this.message;
            I1_2.e(snackbarBuilder, new SnackbarCallback(zalsaRioImport, 2, categoryInfo), new ActionLambda(zalsaRioImport, 0, categoryInfo));
            snackbarBuilder.viewIds = new int[]{2131297040};
            importWordsFragment.showSnackbar(snackbarBuilder);
        }
        // The screen closes whether or not a message was shown.
        NavHostFragment.findNavController(importWordsFragment).navigateUp();
        return Unit.INSTANCE;
    }
}
