package ads;

/** javac's switch map for ads.AdState as FragmentCallback reads it: Loading 1, Failed 2, NoAdAvailable 3, others 0. */
public final class AdStateMap {
    public static final int[] $SwitchMap$ads$AdState = new int[AdState.values().length];

    static {
        $SwitchMap$ads$AdState[AdState.Loading.ordinal()] = 1;
        $SwitchMap$ads$AdState[AdState.Failed.ordinal()] = 2;
        $SwitchMap$ads$AdState[AdState.NoAdAvailable.ordinal()] = 3;
    }

    private AdStateMap() {
    }
}
