package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag set, as the decompiled code casts it; its flags are the static fields of W2_2. */
public final class V2_2 {
}
