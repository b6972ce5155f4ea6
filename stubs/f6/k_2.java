package f6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated kotlin.collections.CollectionsKt (N = listOf(vararg)): hands on to it. */
public final class k_2 {
    private k_2() {
    }

    public static List N(Object[] elements) { return CollectionsKt.listOf(elements); }
}
