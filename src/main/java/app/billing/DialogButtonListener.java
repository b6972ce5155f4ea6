package app.billing;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog (kind 3: the magnet size dialog's cancel). */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
