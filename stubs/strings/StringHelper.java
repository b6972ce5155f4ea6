package strings;

/** Another spelling of the R8-outlined string concatenation helpers: text.Strings under this name. */
public final class StringHelper extends text.Strings {
    private StringHelper() {
    }
}
