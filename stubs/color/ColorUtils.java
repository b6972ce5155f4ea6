package color;

/** Made-up name of androidx.core.graphics.ColorUtils as ShadowPainter calls it: withAlpha = setAlphaComponent. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
