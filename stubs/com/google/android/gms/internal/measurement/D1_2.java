package com.google.android.gms.internal.measurement;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;

/** Misplaced kotlin.ranges.RangesKt.random(range, random) (t), not Google code: the same as RandomUtils.random, which it hands on to. */
public final class D1_2 {
    private D1_2() {
    }

    public static int t(Random random, IntProgression range) {
        return RandomUtils.random(random, range);
    }
}
