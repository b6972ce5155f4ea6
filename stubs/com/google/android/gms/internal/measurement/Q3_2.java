package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the R3_2 flag set (its flags are S3_2's). */
public final class Q3_2 {
    public static final X2_2<X2_2<R3_2>> A = new X2_2<>(new X2_2<>(new R3_2()));

    private Q3_2() {
    }
}
