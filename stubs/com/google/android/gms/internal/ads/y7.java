package com.google.android.gms.internal.ads;

/**
 * Obfuscated GMA flag (zzbbx), part of the Google Mobile Ads stand-in (not served): it has only its default
 * value, since the stand-in reads no remote flags; s() and get() give it.
 */
public class y7 {
    private final Object defaultValue;

    public y7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object s() {
        return defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
