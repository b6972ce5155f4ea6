package f6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Obfuscated kotlin.collections.CollectionsKt, as the decompiled code calls it: each member hands on to the stdlib. */
public final class j_2 {
    private j_2() {
    }

    /** elementAt */
    public static Object X(Iterable iterable, int index) { return CollectionsKt.elementAt(iterable, index); }

    /** joinToString$default (see collections.ListOps.joinToString for the mask) */
    public static String f0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        return collections.ListOps.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** plus(Collection, Iterable) */
    public static ArrayList k0(Collection a, Iterable b) { return new ArrayList(CollectionsKt.plus(a, b)); }

    /** sortedWith */
    public static List o0(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    /** toIntArray */
    public static int[] s0(Collection collection) { return CollectionsKt.toIntArray(collection); }

    /** toList */
    public static List t0(Iterable iterable) { return CollectionsKt.toList(iterable); }

    /** toMutableList(Collection) (an ArrayList) */
    public static <T> ArrayList<T> v0(Collection<? extends T> collection) { return new ArrayList<>(collection); }
}
