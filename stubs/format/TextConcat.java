package format;

/** Another spelling of the R8-outlined string concatenation helpers: text.Strings under this name. */
public final class TextConcat extends text.Strings {
    private TextConcat() {
    }
}
