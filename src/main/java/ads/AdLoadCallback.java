package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import adloading.AdLoader;

/** The rewarded ad's load callback (kind 1): hands the loaded ad or the failure to the loader. */
public final class AdLoadCallback extends RewardedAdLoadCallback {
    private final int kind;
    private final AdLoader loader;

    public AdLoadCallback(int kind, AdLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        loader.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.onAdFailedToLoad(error);
    }
}
