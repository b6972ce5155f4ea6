package rating;

/**
 * The app's rate-app prompt settings (MainActivity.ratingPrompt, read as GarraNorFragment's
 * rateAppConfig): at least 7 days after the first open, 5 launches, and 30 days between prompts,
 * the minimums GarraNorFragment.showRatingPromptThen's comment works through.
 */
public final class RatingPrompt extends RateAppUtil {
    public RatingPrompt() {
        super(7, 5, 30);
    }
}
