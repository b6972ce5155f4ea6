package collections;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Renamed kotlin.collections.ArraysKt.toSet: hands on to it. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static Set toSet(Object[] elements) { return ArraysKt.toSet(elements); }
}
