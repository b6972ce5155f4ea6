package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Misnamed kotlin.collections.CollectionsKt.listOf(element) (Room schema column lists): hands on to it. */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    public static List listOf(Object element) { return CollectionsKt.listOf(element); }
}
