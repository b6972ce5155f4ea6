package builders;

/** R8-outlined StringBuilder helper (sb.append(a).append(b).toString()), as the decompiled code calls it. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String append(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
