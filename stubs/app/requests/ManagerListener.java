package app.requests;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Glide's connectivity-receiver listener, R8-merged next to FullscreenManager: passes a
 * connectivity change on to every listener in the manager's listener set (its secondary),
 * iterating a copy taken under the manager's lock.
 */
public final class ManagerListener implements ConnectivityMonitor.ConnectivityListener {
    private final FullscreenManager manager;

    public ManagerListener(FullscreenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        List<Object> listeners;
        synchronized (manager) {
            listeners = new ArrayList<>((Collection<?>) manager.secondary);
        }
        for (Object listener : listeners) {
            ((ConnectivityMonitor.ConnectivityListener) listener).onConnectivityChanged(isConnected);
        }
    }
}
