package palette;

import colorhelpers.DialogButtonHelper;

/**
 * The app's colour shade helpers under the settings screen's names (the same ones MainApplication
 * derives the default controls colour with): adjustForContrast = lightenColor, the fallback =
 * darkenColor.
 */
public final class ContrastAdjuster {
    private ContrastAdjuster() {
    }

    public static int adjustForContrast(int color, float minLightness, float factor, int unchangedColor) {
        return DialogButtonHelper.lightenColor(color, minLightness, factor, unchangedColor);
    }

    public static int adjustForContrastFallback(int color, float minLightness, float factor, int unchangedColor) {
        return DialogButtonHelper.darkenColor(color, minLightness, factor, unchangedColor);
    }
}
