package com.google.android.gms.internal.play_billing;

import java.util.Collection;

/** Obfuscated Play Billing internal ImmutableList (zzaf), part of the Play Billing stand-in: A = the empty list, l(c) = copyOf(c). */
public abstract class B_2 extends y_2 {
    public static final y_2 A = new Q(new Object[0]);

    public static B_2 l(Collection<?> collection) {
        return new Q(collection.toArray());
    }
}
