package app.collections;

import kotlin.collections.ArraysKt;

/** Renamed kotlin.collections.ArraysKt.contains(int[], int): hands on to it. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(int[] array, int element) { return ArraysKt.contains(array, element); }
}
