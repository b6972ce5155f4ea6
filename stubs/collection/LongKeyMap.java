package collection;

/**
 * androidx.collection.LongSparseArray under the name the relation loaders use (a v.g_2, which is the
 * same map with its obfuscated members). The constructor's argument is the unused default marker of the
 * decompiled call and is ignored.
 */
public class LongKeyMap extends v.g_2 {
    public LongKeyMap(Object unused) {
        super();
    }
}
