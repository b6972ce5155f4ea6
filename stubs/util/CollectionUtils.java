package util;

import java.util.Collection;
import java.util.List;

/** Renamed com.bumptech.glide.util.Util.getSnapshot, as the decompiled code calls it: hands on to it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A copy of the non-null elements, safe to iterate while the source changes. */
    public static <T> List<T> snapshot(Collection<T> collection) {
        return com.bumptech.glide.util.Util.getSnapshot(collection);
    }
}
