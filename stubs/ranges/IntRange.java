package ranges;

import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgression built as new (start, endInclusive, step), as the decompiled code does (every spelling). */
public class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
