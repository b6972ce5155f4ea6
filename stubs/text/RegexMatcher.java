package text;

import kotlin.text.Regex;

/** Renamed kotlin.text.Regex (new Regex(pattern).matches(input)): hands on to it. */
public class RegexMatcher {
    private final Regex regex;

    public RegexMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) { return regex.matches(input); }
}
