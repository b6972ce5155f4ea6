package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag set, as the decompiled code casts it; its flags are the static fields of D3_2. */
public final class C3_2 {
}
