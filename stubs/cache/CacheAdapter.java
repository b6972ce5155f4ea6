package cache;

import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers;

/** Glide's memoizing supplier (GlideSuppliers.memorize) around a ConnectivityManager supplier: hands on to it. */
public final class CacheAdapter implements GlideSuppliers.GlideSupplier<ConnectivityManager> {
    private final GlideSuppliers.GlideSupplier<ConnectivityManager> memoized;

    public CacheAdapter(GlideSuppliers.GlideSupplier<ConnectivityManager> source) {
        this.memoized = GlideSuppliers.memorize(source);
    }

    @Override
    public ConnectivityManager get() {
        return memoized.get();
    }
}
