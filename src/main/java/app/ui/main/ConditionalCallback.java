package app.ui.main;

import app.core.Unit;
import app.functions.CoroutineAction;
import app.functions.SuspendFunction2;
import app.snackbar.SnackbarView;

/**
 * Runs the wrapped action for every integer code except 1. A null action means nothing runs.
 * Always returns Unit.
 */
public final class ConditionalCallback implements SuspendFunction2 {
    public final CoroutineAction callback;

    public ConditionalCallback(CoroutineAction coroutineAction) {
        this.callback = coroutineAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SnackbarView snackbar = (SnackbarView) obj;
        if (((Integer) obj2).intValue() != 1) {
            CoroutineAction coroutineAction = this.callback;
            if (coroutineAction != null) {
                coroutineAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
