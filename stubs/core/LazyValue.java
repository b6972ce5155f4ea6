package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl as the decompiled code constructs it (new LazyValue(initializer)): hands on to kotlin.LazyKt.lazy. */
public class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }

    @Override
    public String toString() { return lazy.toString(); }
}
