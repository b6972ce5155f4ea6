package windows;

import android.view.Window;

import app.util.WindowUtils;

/** Styles a dialog window's system bars: bar colours and light or dark bar icons (as app.util.WindowUtils does). */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static void configureWindow(Window window, int statusBarColor, boolean lightStatusBars,
            int navigationBarColor, boolean lightNavigationBars) {
        WindowUtils.applySystemBarStyle(window, statusBarColor, lightStatusBars, navigationBarColor, lightNavigationBars);
    }
}
