package com.google.android.gms.ads;

/** GMA AdListener (not served), part of the Google Mobile Ads stand-in: the stand-in only ever calls onAdFailedToLoad (no fill). */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
