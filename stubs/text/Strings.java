package text;

/** R8-outlined string concatenation helpers (every Strings/Concat spelling; the others extend this class), as the decompiled code calls them. */
public class Strings {
    protected Strings() {
    }

    public static String concat(String a, String b) { return a + b; }

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static String concatAll(String a, String b, String c) { return a + b + c; }

    /** sb.append(a).append(b).toString() */
    public static String concat(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
