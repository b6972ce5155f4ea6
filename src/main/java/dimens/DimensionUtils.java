package dimens;

import app.util.Units;

/** dp to pixels with the system display density (app.util.Units.dp). */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return Units.dp(dp);
    }
}
