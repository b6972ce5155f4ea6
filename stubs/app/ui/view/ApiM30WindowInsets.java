package app.ui.view;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** androidx.core.view.WindowInsetsControllerCompat.Impl30 under a made-up name: see LegacyWindowInsets. */
public class ApiM30WindowInsets extends LegacyWindowInsets {
    /**
     * As in ApiM23WindowInsets, this stub ignores the keyboard controller, unlike the real impl.
     */
    public ApiM30WindowInsets(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
