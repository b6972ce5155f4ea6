package v;

import androidx.collection.LongSparseArray;

/** Obfuscated androidx.collection.LongSparseArray (i = size, g = keyAt, d = get): hands on to it. */
public class g_2 extends LongSparseArray<Object> {
    public g_2() {
        super();
    }

    public final int i() {
        return size();
    }

    public final long g(int index) {
        return keyAt(index);
    }

    public final Object d(long key) {
        return get(key);
    }
}
