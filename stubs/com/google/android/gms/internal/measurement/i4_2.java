package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the j4_2 flag set (its flags are k4_2's). */
public final class i4_2 {
    public static final X2_2<X2_2<j4_2>> A = new X2_2<>(new X2_2<>(new j4_2()));

    private i4_2() {
    }
}
