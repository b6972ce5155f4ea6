package collections;

/**
 * androidx.collection.LongSparseArray as the relation lambdas name it (a collection.LongKeyMap). The
 * constructor's argument is the unused default marker of the decompiled call and is ignored.
 */
public class LongSparseMap extends collection.LongKeyMap {
    public LongSparseMap(Object unused) {
        super(unused);
    }
}
