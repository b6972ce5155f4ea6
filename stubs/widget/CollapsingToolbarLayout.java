package widget;

import android.content.Context;

import androidx.core.view.WindowInsetsCompat;

/**
 * Material's CollapsingToolbarLayout with the field its insets listener (merged into
 * ads.launcher.DispatchAdapter) keeps, lastInsets (package-private in the library).
 */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public WindowInsetsCompat lastInsets;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
