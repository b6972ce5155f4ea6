package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Obfuscated Play Billing internal logger (zzb), part of the Play Billing stand-in: f(tag, message) logs a warning. */
public final class n0_2 {
    private n0_2() {
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
