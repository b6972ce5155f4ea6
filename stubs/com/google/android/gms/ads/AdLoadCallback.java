package com.google.android.gms.ads;

/** GMA AdLoadCallback (not served), part of the Google Mobile Ads stand-in: only onAdFailedToLoad is ever called (no fill). */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
