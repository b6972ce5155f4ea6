package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Renamed kotlin.collections.CollectionsKt helpers, under the names the decompiled code calls them: each hands on to the stdlib. */
public final class ListOps {
    private ListOps() {
    }

    public static List toList(Iterable iterable) { return CollectionsKt.toList(iterable); }

    public static Set toSet(Iterable iterable) { return CollectionsKt.toSet(iterable); }

    public static List toMutableList(Collection collection) { return CollectionsKt.toMutableList(collection); }

    /** A fresh ArrayList holding the list's elements (toMutableList). */
    public static ArrayList copyOf(Collection collection) { return new ArrayList(collection); }

    public static List distinct(Iterable iterable) { return CollectionsKt.distinct(iterable); }

    public static Set intersect(Iterable a, Iterable b) { return CollectionsKt.intersect(a, b); }

    public static List sortedWith(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    /** sortedWith over the compareBy comparator the caller built. */
    public static List filterByKinds(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static List plus(Collection a, Iterable b) { return CollectionsKt.plus(a, b); }

    public static ArrayList merge(Collection a, Iterable b) { return new ArrayList(CollectionsKt.plus(a, b)); }

    public static ArrayList mergeLists(Collection a, Iterable b) { return new ArrayList(CollectionsKt.plus(a, b)); }

    /** a minus b: the elements of a not in b. */
    public static List missingFrom(Iterable a, Iterable b) { return CollectionsKt.minus(a, b); }

    /** The elements of a that are also in b, in a's order. */
    public static List presentIn(Iterable a, Iterable b) {
        List result = CollectionsKt.toMutableList(a);
        CollectionsKt.retainAll(result, b);
        return result;
    }

    public static List take(int n, Iterable iterable) { return CollectionsKt.take(iterable, n); }

    public static Object first(List list) { return CollectionsKt.first(list); }

    public static Object last(List list) { return CollectionsKt.last(list); }

    public static long[] toLongArray(Collection collection) { return CollectionsKt.toLongArray(collection); }

    public static float[] toFloatArray(Collection collection) { return CollectionsKt.toFloatArray(collection); }

    /**
     * joinToString$default as R8 left it (limit and truncated never passed): mask bit 0 separator, 1 prefix,
     * 2 postfix, 5 transform take their defaults.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
