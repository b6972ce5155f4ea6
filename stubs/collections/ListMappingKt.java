package collections;

import kotlin.collections.CollectionsKt;

/** Renamed kotlin.collections.CollectionsKt.collectionSizeOrDefault (also spelled sizeOrDefault): hands on to it. */
public class ListMappingKt {
    protected ListMappingKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
