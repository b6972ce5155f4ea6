package com.google.android.gms.internal.ads;

/** GMA flag constants (zzbcg), part of the Google Mobile Ads stand-in: defaults only. */
public final class AdFlags {
    public static final AdFlag overlayIdFlag = new AdFlag(Boolean.FALSE);

    private AdFlags() {
    }
}
