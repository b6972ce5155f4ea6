package C6;

import kotlin.text.StringsKt;

/** Obfuscated kotlin.text.StringsKt (e0 = replace$default, c0 = equals(a, b, ignoreCase)): hands on to it. */
public final class r {
    private r() {
    }

    public static String e0(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    public static boolean c0(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
}
