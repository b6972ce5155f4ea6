package f6;

import kotlin.collections.CollectionsKt;

/** Obfuscated kotlin.collections.CollectionsKt (R = collectionSizeOrDefault): hands on to it. */
public final class l_2 {
    private l_2() {
    }

    public static int R(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
