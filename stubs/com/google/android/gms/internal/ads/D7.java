package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Obfuscated GMA flag constants and flag loading (zzbcn), part of the Google Mobile Ads stand-in (not served):
 * every flag keeps its default (features off), and a(context) has no stored flags to load.
 */
public final class D7 {
    public static final y7 Fc = new y7(Boolean.FALSE);
    public static final y7 r4 = new y7(Boolean.FALSE);
    public static final y7 q4 = new y7(Boolean.FALSE);
    public static final y7 a7 = new y7(Boolean.FALSE);
    public static final y7 n9 = new y7(Boolean.FALSE);
    public static final y7 o9 = new y7(0);
    public static final y7 La = new y7(Boolean.FALSE);

    private D7() {
    }

    public static void a(Context context) {
    }
}
