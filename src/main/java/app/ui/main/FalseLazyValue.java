package app.ui.main;

import kotlin.Function;
import app.runtime.FunctionHolder;

/**
 * Equality and hashing delegate to FalseSupplier.INSTANCE. Every instance therefore equals any
 * other and hashes the same.
 */
public final class FalseLazyValue implements FunctionHolder {
    @Override
    public final Function getFunction() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FalseLazyValue)) {
            return false;
        }
        if (!(obj instanceof FunctionHolder)) {
            return false;
        }
        return FalseSupplier.INSTANCE.equals(((FunctionHolder) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
