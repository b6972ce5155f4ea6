package collection;

/**
 * androidx.collection.LongSparseArray under the name the relation loaders use. The constructor's argument is the unused default marker of the
 * decompiled call and is ignored.
 */
public class LongKeyMap extends androidx.collection.LongSparseArray<Object> {
    public LongKeyMap(Object unused) {
        super();
    }
}
