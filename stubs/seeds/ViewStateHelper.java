package seeds;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/** Misnamed kotlin.random.RandomKt.Random(seed) (newRandom): hands on to it. */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static Random newRandom(long seed) { return RandomKt.Random(seed); }
}
