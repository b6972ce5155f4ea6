package com.google.android.gms.internal.measurement;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Misplaced kotlin.ranges.RangesKt.random(range, random) (t), not Google code: a random element of the range. */
public final class D1_2 {
    private D1_2() {
    }

    public static int t(Random random, IntProgression range) {
        if (range.getStep() == 1) {
            return RangesKt.random(new IntRange(range.getFirst(), range.getLast()), random);
        }
        int count = (range.getLast() - range.getFirst()) / range.getStep() + 1;
        return range.getFirst() + range.getStep() * RangesKt.random(new IntRange(0, count - 1), random);
    }
}
