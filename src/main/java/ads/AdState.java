package ads;

/**
 * Where the rewarded "add word" ad stands: not asked for yet, loading, ready, failed (no network or another error),
 * or no ad available (no fill). Also spelled app.ads.AdState (an interface this enum implements).
 */
public enum AdState implements app.ads.AdState {
    Idle, Loading, Loaded, Failed, NoAdAvailable
}
