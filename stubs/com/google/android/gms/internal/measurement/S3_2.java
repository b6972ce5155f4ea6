package com.google.android.gms.internal.measurement;

/**
 * Obfuscated measurement phenotype flags, as the decompiled code reads them: each static field is one
 * flag, b() its value. Stand-in (the flag service behind them is not here): every flag reads the zero
 * value of its type (false, 0, 0.0 or "").
 */
public final class S3_2 {
    public static final S3_2 a = new S3_2(Boolean.FALSE);

    private final Object value;

    private S3_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
