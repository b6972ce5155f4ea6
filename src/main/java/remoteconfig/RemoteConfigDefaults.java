package remoteconfig;

import androidx.lifecycle.MutableLiveData;

/** The Remote Config defaults MainActivity registers: the interstitial cap, the lifetime price choice, the daily reward limit. */
public final class RemoteConfigDefaults {
    /** At most one interstitial per this many minutes. */
    public static final Long interstitialAdFrequencyCapMinutes = 3L;
    /** Whether the plan picker offers the higher lifetime price (off by default). */
    public static final MutableLiveData<Boolean> showHigherLifetimePrice = new MutableLiveData<>(Boolean.FALSE);
    /** How many words a free user may add per day by watching a rewarded ad. */
    public static final Long addWordRewardDailyLimit = 3L;

    private RemoteConfigDefaults() {
    }
}
