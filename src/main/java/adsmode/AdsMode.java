package adsmode;

/**
 * Which ads the user sees, as the billing repository derives it from the products owned: All (banner,
 * interstitial and rewarded ads) for a free user, RewardedOnly after the old remove-ads purchase (only the
 * rewarded "add word" ad, which the user asks for), None for premium. The app also spells it app.ads.AdMode,
 * app.ads.PickerEvent and ads.AdTypes (interfaces this enum implements).
 */
public enum AdsMode implements ads.AdTypes {
    All, RewardedOnly, None
}
