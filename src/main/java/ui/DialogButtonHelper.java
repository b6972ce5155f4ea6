package ui;

import android.graphics.Typeface;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.util.WindowUtils;

/** Dialog helpers (R8 merged them into one class): a dialog window's system bars; a stressed button. */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static void configureWindow(Window window, int statusBarColor, boolean lightStatusBars,
            int navigationBarColor, boolean lightNavigationBars) {
        WindowUtils.applySystemBarStyle(window, statusBarColor, lightStatusBars, navigationBarColor, lightNavigationBars);
    }

    /** Shows the shown dialog's button which (DialogInterface.BUTTON_...) in bold. */
    public static void emphasizeButton(AlertDialog dialog, int which) {
        Button button = dialog.getButton(which);
        if (button != null) {
            button.setTypeface(button.getTypeface(), Typeface.BOLD);
        }
    }
}
