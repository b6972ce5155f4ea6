package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the V2_2 flag set (its flags are W2_2's). */
public final class U2_2 {
    public static final X2_2<X2_2<V2_2>> A = new X2_2<>(new X2_2<>(new V2_2()));

    private U2_2() {
    }
}
