package collections;

import kotlin.collections.ArraysKt;

/** Renamed kotlin.collections.ArraysKt.getOrNull, index first as the decompiled code calls it: hands on to it. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object elementAt(int index, Object[] elements) { return ArraysKt.getOrNull(elements, index); }
}
