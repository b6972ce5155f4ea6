package e6;

import kotlin.jvm.functions.Function0;

/** Obfuscated kotlin.SynchronizedLazyImpl (new k_2(initializer), getValue): the core.LazyValue one under this name. */
public final class k_2 extends core.LazyValue {
    public k_2(Function0 initializer) {
        super(initializer);
    }
}
