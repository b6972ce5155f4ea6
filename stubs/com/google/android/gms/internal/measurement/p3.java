package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the q3_2 flag set (its flags are r3_2's). */
public final class p3 {
    public static final X2_2<X2_2<q3_2>> A = new X2_2<>(new X2_2<>(new q3_2()));

    private p3() {
    }
}
