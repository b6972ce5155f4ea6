package P1;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * material-dialogs' onShow(callback) extension (obfuscated class of its callbacks package):
 * callback runs with the dialog each time it is shown. The int is R8's extra argument (1).
 */
public final class DialogEvents {
    private DialogEvents() {
    }

    public static MaterialDialog register(MaterialDialog dialog, Function1<? super MaterialDialog, Unit> callback, int flags) {
        return DialogCallbackExtKt.onShow(dialog, callback);
    }
}
