package app.ui.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx.core.view.OnApplyWindowInsetsListener as the decompiled code implements it (with
 * app.ui.view.WindowInsets): the real callback is bridged to that form.
 */
public interface WindowInsetsListener extends OnApplyWindowInsetsListener {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsets(insets)).impl;
    }
}
