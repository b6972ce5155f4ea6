package util;

import com.afollestad.materialdialogs.MaterialDialog;

import dialogs.DialogExtensions;

/** Helpers of the app's material dialogs (R8 merged them into one class). */
public final class DialogStyler {
    private DialogStyler() {
    }

    /** The last step before a dialog is shown: it goes away with the activity it belongs to. */
    public static void applyStyle(MaterialDialog dialog) {
        DialogExtensions.bind(dialog, null, 3);
    }

    /** The dialog frame's side margin, so that a list inside lines up with the title. */
    public static int getHorizontalPadding(MaterialDialog dialog) {
        return dialog.getContext().getResources().getDimensionPixelSize(com.afollestad.materialdialogs.R.dimen.md_dialog_frame_margin_horizontal);
    }
}
