package actionbar;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * appcompat's ToolbarActionBar (package-private there) as the R8-merged MultiDelegate reads it:
 * windowCallback.wrapped = the window callback its toolbar menu items are dispatched to.
 */
public final class ToolbarBackedActionBar {
    public final WrappingCallback windowCallback;

    public ToolbarBackedActionBar(Window.Callback windowCallback) {
        this.windowCallback = new WrappingCallback(windowCallback);
    }

    /** appcompat's WindowCallbackWrapper with its wrapped callback readable. */
    public static final class WrappingCallback extends WindowCallbackWrapper {
        public final Window.Callback wrapped;

        WrappingCallback(Window.Callback wrapped) {
            super(wrapped);
            this.wrapped = wrapped;
        }
    }
}
