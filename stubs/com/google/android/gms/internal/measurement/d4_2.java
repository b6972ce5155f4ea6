package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag set, as the decompiled code casts it; its flags are the static fields of e4. */
public final class d4_2 {
}
