package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag-set accessor, as the decompiled code reads it: A supplies the flag set whose flags are J3_2's. */
public final class H3 {
    public static final X2_2<Object> A = new X2_2<>(new Object());

    private H3() {
    }
}
