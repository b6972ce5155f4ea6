package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Renamed kotlin.collections.EmptySet (INSTANCE, also spelled EMPTY): the stdlib's empty set. */
public class EmptySets {
    protected EmptySets() {
    }

    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Set EMPTY = INSTANCE;
}
