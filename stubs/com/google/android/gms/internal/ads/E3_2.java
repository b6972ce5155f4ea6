package com.google.android.gms.internal.ads;

/** Obfuscated GMA event payload passed through MultiDelegate, part of the Google Mobile Ads stand-in. */
public abstract class E3_2 {
}
