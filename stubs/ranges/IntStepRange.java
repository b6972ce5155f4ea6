package ranges;

/** kotlin.ranges.IntProgression (start, endInclusive, step) under another spelling: ranges.IntRange under this name. */
public final class IntStepRange extends IntRange {
    public IntStepRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
