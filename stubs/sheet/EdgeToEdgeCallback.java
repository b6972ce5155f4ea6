package sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

/**
 * Material's BottomSheetDialog.EdgeToEdgeCallback as the merged handler builds it (container,
 * insets; setWindow): a sheet callback that remembers the insets and window it was given.
 */
public class EdgeToEdgeCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    public final View container;
    public final WindowInsetsCompat insets;
    public Window window;

    public EdgeToEdgeCallback(View container, WindowInsetsCompat insets) {
        this.container = container;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
