/*
 * Keeps a dialog's positive button in step with its input text: after each text change the button
 * is enabled for non-blank text, or always when allowBlank is set.
 */
package app.poem.canvas;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import checks.NullChecks;

public final class PositiveButtonToggle implements Function2 {
    /**
     * When true, empty or whitespace-only input still leaves the positive button enabled.
     */
    public final boolean allowBlank;

    public PositiveButtonToggle(boolean allowBlank) {
        this.allowBlank = allowBlank;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MaterialDialog materialDialog = (MaterialDialog) obj;
        CharSequence charSequence = (CharSequence) obj2;
        NullChecks.checkParameterNotNull("dialog", materialDialog);
        NullChecks.checkParameterNotNull("text", charSequence);
        // For example, with allowBlank false, "  " is blank and disables the button, while "Ode"
        // enables it.
        DialogActionExtKt.setActionButtonEnabled(materialDialog, WhichButton.POSITIVE, this.allowBlank || !StringsKt.isBlank(charSequence));
        return Unit.INSTANCE;
    }
}
