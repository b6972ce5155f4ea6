package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

/** Obfuscated GMA immutable map (zzgbc), part of the Google Mobile Ads stand-in: z() = the empty map. */
public final class d4_2 {
    private d4_2() {
    }

    public static Map<Object, Object> z() {
        return Collections.emptyMap();
    }
}
