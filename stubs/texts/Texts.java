package texts;

import kotlin.text.StringsKt;

/** Renamed kotlin.text helpers (every Texts spelling): endsWith hands on to StringsKt; appendSuffix is the string plus. */
public final class Texts {
    private Texts() {
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    public static String appendSuffix(String s, String suffix) { return s + suffix; }
}
