package app.ads;

/** The rewarded ad's state (ads.AdState) under the name the poem screen's reward callback uses. */
public interface AdState {
    ads.AdState Idle = ads.AdState.Idle;
    ads.AdState Loading = ads.AdState.Loading;
    ads.AdState Loaded = ads.AdState.Loaded;
    ads.AdState Failed = ads.AdState.Failed;
    ads.AdState NoAdAvailable = ads.AdState.NoAdAvailable;
}
