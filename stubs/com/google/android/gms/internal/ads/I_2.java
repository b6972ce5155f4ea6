package com.google.android.gms.internal.ads;

/** Obfuscated R8-merged holder the app keeps its install info in: a = first install time (ms). */
public final class I_2 {
    public long a;
}
