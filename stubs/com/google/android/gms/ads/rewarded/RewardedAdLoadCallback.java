package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** GMA RewardedAdLoadCallback (not served), part of the Google Mobile Ads stand-in. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
