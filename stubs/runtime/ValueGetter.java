package runtime;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Renamed kotlin.jvm.internal.FunctionAdapter (getFunctionDelegate spelled getValue): the real member hands on to it. */
public interface ValueGetter extends FunctionAdapter {
    Function getValue();

    @Override
    default Function getFunctionDelegate() {
        return getValue();
    }
}
