package text;

/** Renamed Room generated-code helper (newBuilder = StringUtil.newStringBuilder() with the query's head appended; see y.e_2). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String head) {
        return y.e_2.b(head);
    }
}
