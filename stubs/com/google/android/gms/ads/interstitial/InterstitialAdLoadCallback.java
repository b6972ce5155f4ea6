package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** GMA InterstitialAdLoadCallback (not served), part of the Google Mobile Ads stand-in. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
