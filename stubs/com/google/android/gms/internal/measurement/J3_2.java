package com.google.android.gms.internal.measurement;

/**
 * Obfuscated measurement phenotype flags, as the decompiled code reads them: each static field is one
 * flag, b() its value. Stand-in (the flag service behind them is not here): every flag reads the zero
 * value of its type (false, 0, 0.0 or "").
 */
public final class J3_2 {
    public static final J3_2 a = new J3_2(Boolean.FALSE);
    public static final J3_2 b = new J3_2(0L);
    public static final J3_2 c = new J3_2(0.0);
    public static final J3_2 e = new J3_2(0L);
    public static final J3_2 f = new J3_2("");

    private final Object value;

    private J3_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
