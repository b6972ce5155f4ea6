package utils;

import android.view.View;

/** View helper of the ad views: hideView takes the view out of the layout (GONE). */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
