package app.ui.view;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** androidx.core.view.WindowInsetsControllerCompat.Impl23 under a made-up name: see LegacyWindowInsets. */
public class ApiM23WindowInsets extends LegacyWindowInsets {
    /**
     * The keyboard controller is dropped by the base in this stub, unlike the real impl, which
     * uses it to show and hide the IME.
     */
    public ApiM23WindowInsets(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
