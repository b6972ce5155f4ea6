package text;

/**
 * Shortens text for titles and messages: text longer than the limit is cut to the limit, trailing
 * spaces and punctuation are dropped from the cut and an ellipsis is added ("A long title…").
 */
public final class PunctuationTrimmer {
    private PunctuationTrimmer() {
    }

    public static String trim(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        int end = maxLength;
        while (end > 0 && !Character.isLetterOrDigit(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end) + "\u2026";
    }

    public static String truncate(String text, int maxLength) {
        return trim(text, maxLength);
    }
}
