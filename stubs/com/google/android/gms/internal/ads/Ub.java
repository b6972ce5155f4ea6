package com.google.android.gms.internal.ads;

/** Obfuscated GMA remote signal callback interface (IInterface), part of the Google Mobile Ads stand-in. */
public interface Ub {
}
