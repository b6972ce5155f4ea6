package arrays;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Renamed kotlin.collections helpers: toIntArray = CollectionsKt.toIntArray, setOf = SetsKt.setOf(element). */
public final class IntArrays {
    private IntArrays() {
    }

    public static int[] toIntArray(Collection collection) { return CollectionsKt.toIntArray(collection); }

    public static Set setOf(long element) { return SetsKt.setOf(Long.valueOf(element)); }
}
