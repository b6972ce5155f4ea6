package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the n3_2 flag set (its flags are o3_2's). */
public final class m3_2 {
    public static final X2_2<X2_2<n3_2>> A = new X2_2<>(new X2_2<>(new n3_2()));

    private m3_2() {
    }
}
