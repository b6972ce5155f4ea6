package dialogs;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.melnetec.poetrymagnets.R;

/** The app's look for its material dialogs (the poem name dialog). */
public final class DialogStyles {
    private DialogStyles() {
    }

    /** Rounds the dialog's corners (dimen dialog_corner_radius). */
    public static void styleDialog(MaterialDialog dialog) {
        dialog.cornerRadius(null, R.dimen.dialog_corner_radius);
    }

    /** Colours the action buttons the dialog has with the app's accent colour; a disabled button keeps its disabled look. */
    public static void styleButtons(MaterialDialog dialog) {
        int accent = ContextCompat.getColor(dialog.getWindowContext(), R.color.colorAccent);
        for (WhichButton which : WhichButton.values()) {
            if (DialogActionExtKt.hasActionButton(dialog, which)) {
                DialogActionExtKt.getActionButton(dialog, which).updateTextColor(accent);
            }
        }
    }
}
