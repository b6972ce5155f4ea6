package colorhelpers;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers (under a made-up name): a lighter or darker shade of a colour, by its HSL lightness,
 * keeping its alpha. Lightening starts from at least minLightness, so black lightens too; darkening
 * stops at minLightness. When the shade can't change, unchangedColor is returned.
 */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static int lightenColor(int color, float minLightness, float factor, int unchangedColor) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        float lightness = Math.min(1f, Math.max(hsl[2], minLightness) * factor);
        return withLightness(color, hsl, lightness, unchangedColor);
    }

    public static int darkenColor(int color, float minLightness, float factor, int unchangedColor) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        float lightness = Math.max(minLightness, hsl[2] / factor);
        return withLightness(color, hsl, lightness, unchangedColor);
    }

    private static int withLightness(int color, float[] hsl, float lightness, int unchangedColor) {
        if (lightness == hsl[2]) {
            return unchangedColor;
        }
        hsl[2] = lightness;
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), android.graphics.Color.alpha(color));
    }
}
