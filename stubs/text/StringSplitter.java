package text;

/** Renamed kotlin.text.Regex used as the trimmed-word pattern: isTrimmed(word) = matches(word); hands on to it. */
public class StringSplitter extends RegexMatcher {
    public StringSplitter(String pattern) {
        super(pattern);
    }

    public boolean isTrimmed(CharSequence word) { return matches(word); }
}
