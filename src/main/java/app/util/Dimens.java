package app.util;

import android.content.res.Resources;

/** Density-independent pixels to pixels, rounded to the nearest pixel. */
public final class Dimens {
    private Dimens() {
    }

    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
