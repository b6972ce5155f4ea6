package randomness;

import kotlin.random.Random;

/** Renamed kotlin.random.Random.Default (DEFAULT): hands on to it. */
public final class Randomizer {
    private Randomizer() {
    }

    public static final Random DEFAULT = Random.Default;
}
