/*
 * Sets a window's status and navigation bar colours, and whether each bar draws dark icons for a
 * light background, through WindowInsetsControllerCompat. styleSystemBars only forwards its
 * arguments to applySystemBarStyle unchanged.
 */
package app.util;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * System-bar styling helper (spellings WindowUtils.applySystemBarStyle, app.window.DialogButtonHelper
 * .styleSystemBars): bar colours and light/dark bar icons through WindowInsetsControllerCompat.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void applySystemBarStyle(Window window, int statusBarColor, boolean lightStatusBars,
            int navigationBarColor, boolean lightNavigationBars) {
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        // The controller is bound to this window's decor view, so the appearance flags below
        // change only this window's bars.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // True asks for dark icons, suited to a light bar colour; false asks for light icons.
        controller.setAppearanceLightStatusBars(lightStatusBars);
        controller.setAppearanceLightNavigationBars(lightNavigationBars);
    }

    public static void styleSystemBars(Window window, int statusBarColor, boolean lightStatusBars,
            int navigationBarColor, boolean lightNavigationBars) {
        applySystemBarStyle(window, statusBarColor, lightStatusBars, navigationBarColor, lightNavigationBars);
    }
}
