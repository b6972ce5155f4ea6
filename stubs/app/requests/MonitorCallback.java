package app.requests;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import monitor.ReceiverMonitor;

/**
 * Glide's network callback for the API 24+ monitor (R8-merged next to FullscreenManager): on the
 * main thread, tells the monitor's listener when the network comes or goes, once per change.
 */
public final class MonitorCallback extends ConnectivityManager.NetworkCallback {
    private final ReceiverMonitor monitor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public MonitorCallback(int index, Object monitor) {
        this.monitor = (ReceiverMonitor) monitor;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    private void post(boolean nowConnected) {
        mainHandler.post(() -> {
            boolean changed = connected != nowConnected;
            connected = nowConnected;
            if (changed && monitor.listener != null) {
                monitor.listener.onConnectivityChanged(nowConnected);
            }
        });
    }
}
