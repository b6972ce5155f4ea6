package app.text;

/** Another spelling of the R8-outlined string concatenation helpers: text.Strings under this name. */
public final class StringConcat extends text.Strings {
    private StringConcat() {
    }
}
