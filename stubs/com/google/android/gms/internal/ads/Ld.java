package com.google.android.gms.internal.ads;

/** Obfuscated GMA event receiver, part of the Google Mobile Ads stand-in: no ad loads, so none exists; d(payload) receives an event. */
public abstract class Ld {
    public abstract void d(E3_2 payload);
}
