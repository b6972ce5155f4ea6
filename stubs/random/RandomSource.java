package random;

import kotlin.random.Random;

/** Renamed kotlin.random.Random.Default: hands on to it. */
public final class RandomSource {
    private RandomSource() {
    }

    public static final Random Default = Random.Default;
}
