package colors;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Made-up name of androidx.core.content.res.ResourcesCompat.getColor (resolveColor(id, theme, res)): hands on to it. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int resolveColor(int colorRes, Resources.Theme theme, Resources resources) {
        return ResourcesCompat.getColor(resources, colorRes, theme);
    }
}
