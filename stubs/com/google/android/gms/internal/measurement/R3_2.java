package com.google.android.gms.internal.measurement;

/** Obfuscated measurement flag set, as the decompiled code casts it; its flags are the static fields of S3_2. */
public final class R3_2 {
}
