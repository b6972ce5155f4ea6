package f6;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Obfuscated kotlin.collections.SetsKt (T = setOf(vararg)): hands on to it. */
public final class i {
    private i() {
    }

    public static Set T(Object[] elements) { return SetsKt.setOf(elements); }
}
