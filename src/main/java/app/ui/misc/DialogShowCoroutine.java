/*
 * A coroutine body that takes a scope and a continuation, runs a CoroutineAction for a Fragment
 * host and then cancels a given scope. invoke makes a fresh instance through create and runs
 * invokeSuspend at once with Unit. invokeSuspend never returns the suspension marker, so the whole
 * body completes within that call.
 */
package app.ui.misc;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import functions.CoroutineAction;
import functions.SuspendFunction2;

import app.suspend.SuspendBlock;

import lifecycle.ViewStateHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DialogShowCoroutine extends SuspendBlock implements SuspendFunction2 {

    public final Fragment host;

    public final CoroutineAction action;

    public final CoroutineScope scope;

    public DialogShowCoroutine(Fragment host, CoroutineAction action, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scopeArgument, Object continuation) {
        CoroutineScope scopeHolder = (CoroutineScope) scopeArgument;
        // create ignores the scope passed in and copies host, action and the stored scope, so the
        // scope cancelled later is the one given at construction.
        DialogShowCoroutine coroutine = (DialogShowCoroutine) create((Continuation) continuation, scopeHolder);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DialogShowCoroutine(this.host, this.action, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(result);
        // Run the action only while the host is still usable, then cancel the scope.
        if (ViewStateHelper.isActive(this.host)) {
            this.action.invoke();
        }
        // This runs even when the check above skipped the action.
        CoroutineScopeKt.cancel(this.scope, null);
        return Unit.INSTANCE;
    }
}
