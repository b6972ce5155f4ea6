/*
 * After an import, shows a snackbar giving the number of imported items, then moves to another
 * navigation destination and passes along the view model's word list id. invoke makes a fresh
 * instance through create and runs invokeSuspend at once. invokeSuspend has no suspension point,
 * so it finishes in one call.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.ResourceFormatter;

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;

import checks.NullChecks;

import java.util.Collection;
import java.util.List;

import N0.SnackbarBuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.SuspendLambda;

import functions.SuspendFunction2;

import androidx.navigation.NavController;

public final class ImportCountMessageCoroutine
extends SuspendLambda
implements SuspendFunction2 {
    public final ImportWordsFragment fragment;
    public final List items;
    /**
     * Chooses which of two quantity-string resource ids invokeSuspend uses.
     */
    public final boolean plural;

    public ImportCountMessageCoroutine(boolean plural, ImportWordsFragment importWordsFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.plural = plural;
        this.fragment = importWordsFragment;
        this.items = list;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each call runs on a new copy built by create, so the captured fields are shared but
        // per-run state is not.
        return ((ImportCountMessageCoroutine)this.create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object object) {
        return new ImportCountMessageCoroutine(this.plural, this.fragment, this.items, continuation);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failed Result, before any UI is touched.
        ResultKt.throwOnFailure(object);
        int resId = this.plural ? 2131820545 : 2131820544;
        Collection collection = this.items;
        ImportWordsFragment importWordsFragment = this.fragment;
        // requireContext throws when the fragment is not attached, so this coroutine must run
        // while it is.
        Context context = importWordsFragment.requireContext();
        NullChecks.checkNotNullExpressionValue("requireContext(...)", context);
        // The collection size is both the quantity that selects the plural form and the format
        // argument. With 3 items, getQuantityString receives 3 for both.
        String message = ResourceFormatter.getQuantityString(context, resId, Integer.valueOf(collection.size()));
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(importWordsFragment.getMainActivity().viewHelper);
        snackbarBuilder.text = message;
        snackbarBuilder.viewIds = new int[]{2131297040};
        importWordsFragment.showSnackbar(snackbarBuilder);
        // The list id is read before leaving and passed under the key "zalsaRioListId", which
        // the destination must read by that exact name.
        long zalsaRioListId = importWordsFragment.getViewModel().getWordListId();
        NavController navController = NavHostFragment.findNavController(importWordsFragment);
        navController.getClass();
        Bundle bundle = new Bundle();
        bundle.putLong("zalsaRioListId", zalsaRioListId);
        // Navigation comes after the snackbar is handed to showSnackbar and after the list id is
        // read, while this fragment is still current.
        navController.navigate(2131297020, bundle, null);
        return Unit.INSTANCE;
    }
}
