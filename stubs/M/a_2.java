package M;

import androidx.core.graphics.ColorUtils;

/** Obfuscated androidx.core.graphics.ColorUtils: f = calculateLuminance. */
public final class a_2 {
    private a_2() {
    }

    public static double f(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
