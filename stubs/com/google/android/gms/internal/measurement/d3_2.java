package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A.z.z = the e3_2 flag set (its flags are f3_2's). */
public final class d3_2 {
    public static final X2_2<X2_2<e3_2>> A = new X2_2<>(new X2_2<>(new e3_2()));

    private d3_2() {
    }
}
