package com.google.android.gms.internal.ads;

/** Obfuscated GMA launch reporter passed along with an intent launch, part of the Google Mobile Ads stand-in (it reports nothing). */
public interface ll {
}
