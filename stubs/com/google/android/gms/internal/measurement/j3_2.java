package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the k3_2 flag set (its flags are l3_2's). */
public final class j3_2 {
    public static final X2_2<X2_2<k3_2>> A = new X2_2<>(new X2_2<>(new k3_2()));

    private j3_2() {
    }
}
