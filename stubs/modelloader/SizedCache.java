package modelloader;

import com.bumptech.glide.load.model.ModelCache;

/** Glide's ModelCache (an LRU of size entries), R8-merged behind a kind: the real class under this name. */
public final class SizedCache extends ModelCache<Object, Object> {
    public SizedCache(int kind, long size) {
        super(size);
    }
}
