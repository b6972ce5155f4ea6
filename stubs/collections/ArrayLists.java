package collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Renamed kotlin.collections list helpers (listOf, lastIndex, toList, throwIndexOverflow): each hands on to the stdlib. */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }

    public static List toList(Object[] elements) { return ArraysKt.toList(elements); }

    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
