package app.ui.view;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** androidx.core.view.WindowInsetsControllerCompat.Impl26 under a made-up name: see LegacyWindowInsets. */
public class ApiM26WindowInsets extends ApiM23WindowInsets {
    public ApiM26WindowInsets(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
