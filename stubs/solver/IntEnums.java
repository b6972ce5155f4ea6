package solver;

/** R8's stand-in for an enum it turned into ints: values(count) gives the constants 1..count (an enum's values()). */
public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
