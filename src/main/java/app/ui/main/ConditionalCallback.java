/*
 * Adapts an optional no-argument action into a two-argument callback that takes a snackbar and an
 * integer code, and runs the action for every code except 1.
 */
package app.ui.main;

import kotlin.Unit;
import functions.CoroutineAction;
import kotlin.jvm.functions.Function2;
import com.google.android.material.snackbar.Snackbar;

public final class ConditionalCallback implements Function2 {
    public final CoroutineAction callback;

    public ConditionalCallback(CoroutineAction coroutineAction) {
        this.callback = coroutineAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Snackbar snackbar = (Snackbar) obj;
        // Code 1 suppresses the action, while 0, 2 or any other value runs it; a null action means
        // nothing runs.
        if (((Integer) obj2).intValue() != 1) {
            CoroutineAction coroutineAction = this.callback;
            if (coroutineAction != null) {
                coroutineAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
