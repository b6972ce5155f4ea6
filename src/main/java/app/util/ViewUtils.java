package app.util;

import android.view.View;
import android.view.ViewGroup;

/** View helpers: takes a view out of its parent, if it has one. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
