package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the t3_2 flag set (its flags are u3_2's). */
public final class s3_2 {
    public static final X2_2<X2_2<t3_2>> A = new X2_2<>(new X2_2<>(new t3_2()));

    private s3_2() {
    }
}
