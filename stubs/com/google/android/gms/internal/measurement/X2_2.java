package com.google.android.gms.internal.measurement;

/**
 * Obfuscated measurement flag-set supplier (holds one instance in z; get() returns it), as the decompiled
 * code reads it: A = the supplier of the flag set whose flags are Z2_2's. The other flag-set accessors
 * (B3_2.A, H3.A ...) are suppliers of this kind too.
 */
public final class X2_2<T> {
    public static final X2_2<Object> A = new X2_2<>(new Object());

    public final T z;

    public X2_2(T instance) {
        this.z = instance;
    }

    public T get() {
        return z;
    }
}
