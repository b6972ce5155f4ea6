package app.ui.view;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx.core.view.WindowInsetsControllerCompat.Impl20 under a made-up name (and base of the ApiM*
 * spellings of its newer impls): hands each call on to the real WindowInsetsControllerCompat of the
 * window, which picks the impl for this API level itself.
 */
public class LegacyWindowInsets {
    private final WindowInsetsControllerCompat controller;

    public LegacyWindowInsets(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    public void hide(int types) {
        controller.hide(types);
    }

    public void show(int types) {
        controller.show(types);
    }
}
