package support;

import com.afollestad.materialdialogs.MaterialDialog;

import util.DialogStyler;

/** The dialog frame's side margin (the same helper as util.DialogStyler.getHorizontalPadding). */
public final class DialogInsets {
    private DialogInsets() {
    }

    public static int framePadding(MaterialDialog dialog) {
        return DialogStyler.getHorizontalPadding(dialog);
    }
}
