package com.google.firebase;

/** Stand-in for firebase-common's FirebaseCommonRegistrar (not served), with the one helper callers use: a = safeValue. */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
