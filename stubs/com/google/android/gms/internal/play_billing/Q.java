package com.google.android.gms.internal.play_billing;

/** Obfuscated Play Billing internal array-backed ImmutableList (zzak), part of the Play Billing stand-in: D = the empty list. */
public final class Q extends B_2 {
    public static final Q D = new Q(new Object[0]);

    private final Object[] elements;

    Q(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
