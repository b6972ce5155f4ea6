package sets;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Renamed kotlin.collections.SetsKt.setOf(element): hands on to it. */
public final class SingletonSets {
    private SingletonSets() {
    }

    public static Set of(Object element) { return SetsKt.setOf(element); }
}
