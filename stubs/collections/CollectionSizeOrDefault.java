package collections;

/** Another spelling of kotlin.collections.CollectionsKt.collectionSizeOrDefault: ListMappingKt under this name. */
public final class CollectionSizeOrDefault extends ListMappingKt {
    private CollectionSizeOrDefault() {
    }
}
