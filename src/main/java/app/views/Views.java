package app.views;

import android.view.View;

/** View helpers of the app. */
public final class Views {
    private Views() {
    }

    /** Takes the view out of the layout. */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
