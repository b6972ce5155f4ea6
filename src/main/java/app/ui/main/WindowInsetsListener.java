/*
 * Insets listener that returns the window insets exactly as received, adjusting no padding and
 * consuming none of them.
 */
package app.ui.main;

import android.view.View;
import android.view.WindowInsets;

import com.melnetec.poetrymagnets.activity.MainActivity;

import checks.NullChecks;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int offset = MainActivity.fabTranslationOffset;
        NullChecks.checkParameter("<unused var>", view);
        NullChecks.checkParameter("windowInsets", windowInsets);
        return windowInsets;
    }
}
