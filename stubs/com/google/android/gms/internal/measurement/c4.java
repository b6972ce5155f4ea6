package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the d4_2 flag set (its flags are e4's). */
public final class c4 {
    public static final X2_2<X2_2<d4_2>> A = new X2_2<>(new X2_2<>(new d4_2()));

    private c4() {
    }
}
