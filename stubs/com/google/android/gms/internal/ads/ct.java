package com.google.android.gms.internal.ads;

/** Obfuscated GMA marker interface merged into MultiDelegate, part of the Google Mobile Ads stand-in. */
public interface ct {
}
