package com.google.android.gms.internal.measurement;

/**
 * Obfuscated measurement phenotype flags, as the decompiled code reads them: each static field is one
 * flag, b() its value. Stand-in (the flag service behind them is not here): every flag reads the zero
 * value of its type (false, 0, 0.0 or "").
 */
public final class Z2_2 {
    public static final Z2_2 a0 = new Z2_2("");
    public static final Z2_2 b = new Z2_2(0L);
    public static final Z2_2 C = new Z2_2(Boolean.FALSE);
    public static final Z2_2 c = new Z2_2(Boolean.FALSE);
    public static final Z2_2 c0 = new Z2_2("");
    public static final Z2_2 d = new Z2_2(0L);
    public static final Z2_2 e0 = new Z2_2(0L);
    public static final Z2_2 F = new Z2_2(0L);
    public static final Z2_2 f = new Z2_2(0L);
    public static final Z2_2 G = new Z2_2(0L);
    public static final Z2_2 h = new Z2_2("");
    public static final Z2_2 h0 = new Z2_2(0L);
    public static final Z2_2 I = new Z2_2(0L);
    public static final Z2_2 i = new Z2_2(0L);
    public static final Z2_2 J = new Z2_2(0L);
    public static final Z2_2 j = new Z2_2(0L);
    public static final Z2_2 j0 = new Z2_2(0L);
    public static final Z2_2 K = new Z2_2(0L);
    public static final Z2_2 k = new Z2_2("");
    public static final Z2_2 k0 = new Z2_2(0L);
    public static final Z2_2 l = new Z2_2("");
    public static final Z2_2 l0 = new Z2_2(0L);
    public static final Z2_2 m = new Z2_2(0L);
    public static final Z2_2 N = new Z2_2("");
    public static final Z2_2 n = new Z2_2("");
    public static final Z2_2 n0 = new Z2_2(0L);
    public static final Z2_2 P = new Z2_2(0L);
    public static final Z2_2 p = new Z2_2(0L);
    public static final Z2_2 p0 = new Z2_2(0L);
    public static final Z2_2 q = new Z2_2(0L);
    public static final Z2_2 q0 = new Z2_2(0L);
    public static final Z2_2 R = new Z2_2(0L);
    public static final Z2_2 r0 = new Z2_2(0L);
    public static final Z2_2 S = new Z2_2(0L);
    public static final Z2_2 s = new Z2_2(0L);
    public static final Z2_2 T = new Z2_2(0L);
    public static final Z2_2 t = new Z2_2(0L);
    public static final Z2_2 t0 = new Z2_2(0L);
    public static final Z2_2 U = new Z2_2(0L);
    public static final Z2_2 u0 = new Z2_2("");
    public static final Z2_2 V = new Z2_2(0L);
    public static final Z2_2 v0 = new Z2_2(0L);
    public static final Z2_2 w = new Z2_2(0L);
    public static final Z2_2 w0 = new Z2_2("");
    public static final Z2_2 X = new Z2_2(0L);
    public static final Z2_2 Z = new Z2_2(0L);
    public static final Z2_2 z = new Z2_2(0L);

    private final Object value;

    private Z2_2(Object value) {
        this.value = value;
    }

    /**
     * Gives the value fixed when the flag was built, and nothing here ever changes it, whereas the
     * library's flags can pick up new values from the flag service while the app runs.
     */
    public Object b() {
        return value;
    }
}
