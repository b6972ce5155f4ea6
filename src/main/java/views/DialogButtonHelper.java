package views;

import android.widget.Button;

import kotlin.jvm.functions.Function1;

/** Replaces a dialog button's click handling: the callback gets the button, and the dialog stays open. */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static void setClickListener(Button button, Function1 callback) {
        button.setOnClickListener(callback::invoke);
    }
}
