package app.util;

/** Density-independent pixels to pixels, rounded to the nearest pixel (Units.dp). */
public final class Dimens {
    private Dimens() {
    }

    public static int dp(int dp) {
        return Units.dp(dp);
    }
}
