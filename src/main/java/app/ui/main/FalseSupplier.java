/*
 * Shared singleton action that holds no state and returns Boolean.FALSE on every call.
 */
package app.ui.main;

import functions.CoroutineAction;

public final class FalseSupplier implements CoroutineAction {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
