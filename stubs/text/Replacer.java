package text;

/** Another spelling of kotlin.text.StringsKt.replace$default: StringReplacer under this name. */
public final class Replacer extends StringReplacer {
    private Replacer() {
    }
}
