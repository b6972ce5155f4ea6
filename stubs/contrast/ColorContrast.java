package contrast;

import androidx.core.graphics.ColorUtils;

/** Made-up name of androidx.core.graphics.ColorUtils.calculateContrast (ratio): hands on to it. */
public final class ColorContrast {
    private ColorContrast() {
    }

    public static double ratio(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }
}
