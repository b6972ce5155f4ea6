package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Renamed kotlin.text.StringsKt helpers (every StringUtils spelling), as the decompiled code calls them: each hands on to the stdlib. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }

    public static boolean contains(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }

    public static boolean startsWith(String s, String prefix) { return StringsKt.startsWith(s, prefix, false); }

    public static boolean endsWith(String s, String suffix) { return StringsKt.endsWith(s, suffix, false); }

    /** indexOf$default(s, char, startIndex, ignoreCase, mask). */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** split$default(s, delimiters) with ignoreCase false and no limit. */
    public static List split(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }

    /** requireNonNegativeLimit, left by the inlined Regex.split. */
    public static void setStart(int limit) { StringsKt.requireNonNegativeLimit(limit); }
}
