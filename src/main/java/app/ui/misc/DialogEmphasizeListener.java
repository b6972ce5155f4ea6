/*
 * An OnShowListener that, when the dialog shows, passes its stored AlertDialog and emphasis value
 * to DialogButtonHelper.emphasizeButton. It uses the dialog captured at construction, not the
 * DialogInterface handed to onShow.
 */
package app.ui.misc;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import checks.NullChecks;

import ui.DialogButtonHelper;

public final class DialogEmphasizeListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public final int emphasis;

    public DialogEmphasizeListener(AlertDialog dialog, int emphasis) {
        this.dialog = dialog;
        this.emphasis = emphasis;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        NullChecks.checkParameter("$this_emphasizeDialogButtonOnShowMaterial", dialog);
        DialogButtonHelper.emphasizeButton(dialog, this.emphasis);
    }
}
