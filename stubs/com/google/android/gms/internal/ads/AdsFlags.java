package com.google.android.gms.internal.ads;

import android.content.Context;

/** GMA flag initialisation (zzbci), part of the Google Mobile Ads stand-in: no stored flags to load; backgroundInit = flag at its default (off). */
public final class AdsFlags {
    public static final y7 backgroundInit = new y7(Boolean.FALSE);

    private AdsFlags() {
    }

    public static void initialize(Context context) {
    }
}
