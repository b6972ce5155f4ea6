package app.ads;

/** Interstitial pacing: the interval between interstitials, in minutes (the Remote Config default cap). */
public final class AdDefaults {
    public static final int INTERSTITIAL_INTERVAL = remoteconfig.RemoteConfigDefaults.interstitialAdFrequencyCapMinutes.intValue();

    private AdDefaults() {
    }
}
