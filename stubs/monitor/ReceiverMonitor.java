package monitor;

import android.net.ConnectivityManager;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.util.GlideSuppliers;

/**
 * Glide's API 24+ framework connectivity monitor (package-private in Glide, so not reachable):
 * holds the network callback, the ConnectivityManager supplier and the listener it reports to.
 */
public final class ReceiverMonitor {
    public ConnectivityManager.NetworkCallback callback;
    public GlideSuppliers.GlideSupplier<ConnectivityManager> source;
    public ConnectivityMonitor.ConnectivityListener listener;

    public ReceiverMonitor(int index) {
    }
}
