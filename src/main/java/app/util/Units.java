package app.util;

import android.content.res.Resources;

/** Fractional density-independent pixels to whole pixels, rounded to the nearest pixel. */
public final class Units {
    private Units() {
    }

    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
