package text;

import kotlin.text.StringsKt;

/** Renamed kotlin.text.StringsKt.replace$default(s, old, new): hands on to it. */
public class StringReplacer {
    protected StringReplacer() {
    }

    public static String replace(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }
}
