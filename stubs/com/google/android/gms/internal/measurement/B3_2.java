package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the C3_2 flag set (its flags are D3_2's). */
public final class B3_2 {
    public static final X2_2<X2_2<C3_2>> A = new X2_2<>(new X2_2<>(new C3_2()));

    private B3_2() {
    }
}
