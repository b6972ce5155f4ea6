/*
 * Wraps FalseSupplier as a FunctionAdapter whose delegate, equality and hash all come from that
 * singleton.
 */
package app.ui.main;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FalseLazyValue implements FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two FalseLazyValue instances compare equal, because both report the same delegate.
        if (!(obj instanceof FalseLazyValue)) {
            return false;
        }
        if (!(obj instanceof FunctionAdapter)) {
            return false;
        }
        return FalseSupplier.INSTANCE.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
