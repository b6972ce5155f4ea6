package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * Glide's pre-API-24 connectivity monitor (obfuscated; Glide's own is package-private): keeps the
 * context, the ConnectivityManager supplier and the listener it was built with.
 */
public final class a_2 {
    public final Context context;
    public final GlideSuppliers.GlideSupplier<ConnectivityManager> source;
    public final ConnectivityMonitor.ConnectivityListener listener;

    public a_2(Context context, GlideSuppliers.GlideSupplier<ConnectivityManager> source, ConnectivityMonitor.ConnectivityListener listener) {
        this.context = context.getApplicationContext();
        this.source = source;
        this.listener = listener;
    }
}
