package util;

import android.view.Window;
import android.widget.Button;

import app.util.WindowUtils;

import kotlin.jvm.functions.Function1;

/** R8-merged view helpers as the crop screen calls them: a button's click callback and the system-bar style. */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static void setClickListener(Button button, Function1 callback) {
        views.DialogButtonHelper.setClickListener(button, callback);
    }

    public static void applySystemBarStyle(Window window, int statusBarColor, boolean lightStatusBars, int navigationBarColor,
            boolean lightNavigationBars) {
        WindowUtils.applySystemBarStyle(window, statusBarColor, lightStatusBars, navigationBarColor, lightNavigationBars);
    }
}
