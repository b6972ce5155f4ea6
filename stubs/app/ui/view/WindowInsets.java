package app.ui.view;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core.view.WindowInsetsCompat as the decompiled code reads it: impl = the real insets. */
public final class WindowInsets {
    public final WindowInsetsCompat impl;

    public WindowInsets(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
