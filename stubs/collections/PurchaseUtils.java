package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Misnamed kotlin.collections.CollectionsKt.addAll(destination, elements), elements first as the decompiled code calls it: hands on to it. */
public final class PurchaseUtils {
    private PurchaseUtils() {
    }

    public static boolean collectProductIds(Iterable elements, Collection destination) { return CollectionsKt.addAll(destination, elements); }

    public static boolean addProductIds(Iterable elements, Collection destination) { return CollectionsKt.addAll(destination, elements); }

    public static boolean appendTo(Iterable elements, Collection destination) { return CollectionsKt.addAll(destination, elements); }
}
