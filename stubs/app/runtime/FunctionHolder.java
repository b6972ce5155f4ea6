package app.runtime;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Renamed kotlin.jvm.internal.FunctionAdapter (getFunctionDelegate spelled getFunction): the real member hands on to it. */
public interface FunctionHolder extends FunctionAdapter {
    Function getFunction();

    @Override
    default Function getFunctionDelegate() {
        return getFunction();
    }
}
