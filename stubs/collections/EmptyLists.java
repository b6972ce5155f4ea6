package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Renamed kotlin.collections.EmptyList (INSTANCE, also spelled EMPTY): the stdlib's empty list. */
public final class EmptyLists {
    private EmptyLists() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
}
