package app.ui.view;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** androidx.core.view.WindowInsetsControllerCompat.Impl35 under a made-up name: see LegacyWindowInsets. */
public class ApiM35WindowInsets extends ApiM30WindowInsets {
    public ApiM35WindowInsets(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
