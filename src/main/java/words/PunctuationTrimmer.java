package words;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * The punctuation rules of an import that trims punctuation: a word that starts and ends with a
 * letter or digit is already trimmed; any other word keeps what lies between its leading and
 * trailing punctuation, symbols and spaces (group 1: "hello!" gives hello, "...'tis" gives tis,
 * "don't" stays whole, "..." gives nothing).
 */
public final class PunctuationTrimmer {
    private PunctuationTrimmer() {
    }

    public static final Regex trimmedWordRegex = new Regex("[\\p{L}\\p{N}](.*[\\p{L}\\p{N}])?");

    public static final Pattern surroundingPunctuationPattern =
            Pattern.compile("^[\\p{P}\\p{S}\\s]*(.*?)[\\p{P}\\p{S}\\s]*$", Pattern.DOTALL);
}
