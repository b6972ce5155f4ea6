package com.google.android.gms.internal.ads;

/** Obfuscated GMA constant holder, part of the Google Mobile Ads stand-in. */
public final class f4_2 {
    public static int zza;

    private f4_2() {
    }
}
