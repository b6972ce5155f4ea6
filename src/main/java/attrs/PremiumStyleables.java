package attrs;

import com.melnetec.poetrymagnets.R;

/**
 * The attributes of PremiumFeatureInfoView (R.styleable.PremiumFeatureInfoView): index 0 the description,
 * 1 the icon padding, 2 the icon, 3 the title.
 */
public final class PremiumStyleables {
    public static final int[] FEATURE_INFO = R.styleable.PremiumFeatureInfoView;

    private PremiumStyleables() {
    }
}
