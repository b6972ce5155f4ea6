package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import billingclient.BillingResult;

/** Play Billing internal helpers (zzb), part of the Play Billing stand-in: a billing result read from a result intent, and logging. */
public final class BillingUtils {
    private BillingUtils() {
    }

    public static BillingResult getBillingResult(Intent intent, String tag) {
        if (intent == null) {
            logWarning(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new BillingResult(6, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        // A code of any other type reads as 0 (OK) here, where the library returns error code 6.
        int responseCode = code instanceof Integer ? (Integer) code : code instanceof Long ? (int) (long) (Long) code : 0;
        Object message = extras.get("DEBUG_MESSAGE");
        return new BillingResult(responseCode, message == null ? "" : message.toString());
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
