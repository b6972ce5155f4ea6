package dialogs;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

/**
 * material-dialogs' lifecycleOwner(owner) extension as the decompiled code calls it
 * (bind(dialog, owner, defaultsMask)): ties the dialog to owner, or with null to the context it
 * was created with when that is a LifecycleOwner, so it is dismissed when that is destroyed.
 */
public final class DialogExtensions {
    private DialogExtensions() {
    }

    public static MaterialDialog bind(MaterialDialog dialog, LifecycleOwner owner, int defaultsMask) {
        if (owner == null && !(dialog.getWindowContext() instanceof LifecycleOwner)) {
            return dialog;
        }
        return LifecycleExtKt.lifecycleOwner(dialog, owner);
    }
}
