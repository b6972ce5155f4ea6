package hashing;

/** R8-outlined data-class hashCode step: (acc + (s == null ? 0 : s.hashCode())) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int acc, int multiplier, String s) { return (acc + (s == null ? 0 : s.hashCode())) * multiplier; }
}
