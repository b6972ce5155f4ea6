package storage;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * R8 lambda from Glide's connectivity receiver (index 3 of its group): supplies the
 * ConnectivityManager of the context, as a GlideSupplier.
 */
public final class DataStore implements GlideSuppliers.GlideSupplier<ConnectivityManager> {
    private final Context context;

    public DataStore(Context context, int index) {
        this.context = context;
    }

    @Override
    public ConnectivityManager get() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
