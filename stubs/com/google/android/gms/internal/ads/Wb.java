package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Obfuscated GMA query-info (signal) generator (context, kind, request parameters), part of the Google
 * Mobile Ads stand-in: it has no ad SDK to collect signals from, so j(callback) generates nothing.
 */
public final class Wb {
    public Wb(Context context, int kind, Object requestParameters) {
    }

    public void j(Object callback) {
    }
}
