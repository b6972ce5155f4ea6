package com.google.android.gms.internal.ads;

/** Obfuscated GMA listener interface merged into MultiDelegate, part of the Google Mobile Ads stand-in: e(payload) receives an event. */
public interface D3_2 {
    void e(E3_2 payload);
}
