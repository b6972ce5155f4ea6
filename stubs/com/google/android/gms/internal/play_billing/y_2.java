package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/** Obfuscated Play Billing internal ImmutableList (zzai), part of the Play Billing stand-in: an unmodifiable list. */
public abstract class y_2 extends AbstractList<Object> {
}
