package app.ads;

import adsmode.AdsMode;

/** The ad mode (adsmode.AdsMode) under the name the Kotlin shell files use. */
public interface AdMode {
    AdsMode All = AdsMode.All;
    AdsMode RewardedOnly = AdsMode.RewardedOnly;
    AdsMode None = AdsMode.None;
}
