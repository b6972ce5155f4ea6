package com.google.android.gms.internal.ads;

/** Obfuscated GMA flag holder, part of the Google Mobile Ads stand-in: j = a flag at its default (off). */
public final class c8 {
    public static final y7 j = new y7(Boolean.FALSE);

    private c8() {
    }
}
