package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.ll;

/**
 * Obfuscated GMA util (zzs), part of the Google Mobile Ads stand-in: p/r start an activity, E adds the
 * custom-tabs extras, C opens a URI in a viewer (5 = opened).
 */
public final class b_2 {
    public b_2() {
    }

    public static void p(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void r(Context context, Intent intent, ll reporter, String source) {
        context.startActivity(intent);
    }

    public static void E(Context context, Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            extras.putString("com.android.browser.application_id", context.getPackageName());
            intent.putExtras(extras);
        }
    }

    public static int C(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return 5;
    }
}
