package app.poem.canvas;

import kotlinx.coroutines.CoroutineScope;

import actions.ActionRequest;

import android.content.Context;

import app.snackbar.SnackbarCallback;

import app.ui.ActionLambda;

import text.PunctuationTrimmer;

import support.FragmentContexts;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment;
import com.google.android.gms.internal.measurement.I1_2;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.SuspendLambda;

import functions.SuspendFunction2;

import checks.NullChecks;

/**
 * Coroutine body that shows the "Deleted" snackbar of one deleted canvas, with Undo. It has no
 * suspension point, so a single invokeSuspend call runs it to completion.
 */
public final class RenameCanvasSuspend extends SuspendLambda implements SuspendFunction2 {
    public final Canvas2 canvas;
    public final BasePoemFragment fragment;

    public RenameCanvasSuspend(BasePoemFragment basePoemFragment, Canvas2 canvas2, Continuation continuation) {
        super(2, continuation);
        this.fragment = basePoemFragment;
        this.canvas = canvas2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
        // Each invocation builds a fresh instance through create, so no coroutine state carries
        // over between calls. The scope argument is not used.
        RenameCanvasSuspend renameCanvasSuspend = (RenameCanvasSuspend) create((Continuation) obj2, coroutineScopeHolder);
        Unit unit = Unit.INSTANCE;
        renameCanvasSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RenameCanvasSuspend(this.fragment, this.canvas, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(obj);
        BasePoemFragment basePoemFragment = this.fragment;
        basePoemFragment.getClass();
        // The fragment's context goes to the action lambda, while the snackbar itself is built on
        // the main activity's viewHelper.
        Context context = FragmentContexts.contextOf(basePoemFragment);
        ActionRequest dialogBuilder = new ActionRequest(basePoemFragment.getMainActivity().viewHelper);
        Canvas2 canvas2 = this.canvas;
        // The canvas name passes through PunctuationTrimmer.trim with a limit of 25 before it is
        // put into the snackbar's message.
        String string = basePoemFragment.getString(R.string.dialog_poem_rename, PunctuationTrimmer.trim(canvas2.title, 25));
        NullChecks.checkExpressionValueNotNull("getString(...)", string);
        dialogBuilder.message = string;
        I1_2.e(dialogBuilder, new SnackbarCallback(basePoemFragment, 3, canvas2), new ActionLambda(canvas2, 2, context));
        basePoemFragment.handleAction(dialogBuilder);
        basePoemFragment.onPoemLoaded();
        return Unit.INSTANCE;
    }
}
