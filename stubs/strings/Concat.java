package strings;

/** Another spelling of the R8-outlined string concatenation helpers: text.Strings under this name. */
public final class Concat extends text.Strings {
    private Concat() {
    }
}
