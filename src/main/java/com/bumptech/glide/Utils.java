package com.bumptech.glide;

/** The app's dp-to-px helper under a misplaced name (not Glide's): the same as app.util.Dimens.dp. */
public final class Utils {
    private Utils() {
    }

    public static int dpToPx(int dp) {
        return app.util.Dimens.dp(dp);
    }
}
