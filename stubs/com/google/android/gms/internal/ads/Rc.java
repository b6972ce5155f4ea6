package com.google.android.gms.internal.ads;

import android.app.Activity;

/** Obfuscated GMA rewarded ad, part of the Google Mobile Ads stand-in: no ad ever loads, so none exists; b(activity, rewardListener) = show. */
public abstract class Rc {
    public abstract void b(Activity activity, Object rewardListener);
}
