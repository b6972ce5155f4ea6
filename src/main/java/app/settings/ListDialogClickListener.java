/*
 * Handles taps in a list dialog whose current choice sits at a given position, and forwards the
 * tapped item to a dispatcher.
 */
package app.settings;

import android.content.DialogInterface;

import app.billing.LambdaDispatcher;

import java.util.List;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final LambdaDispatcher callback;
    public final List items;

    public ListDialogClickListener(int n, LambdaDispatcher lambdaDispatcher, List list) {
        this.index = n;
        this.callback = lambdaDispatcher;
        this.items = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        LambdaDispatcher lambdaDispatcher;
        List list = this.items;
        // Only a choice other than the current one is reported
        if (n != this.index) {
            lambdaDispatcher = this.callback;
            // The tapped position indexes items directly, so the list must match the dialog rows
            // in order and length.
            Object object2 = list.get(n);
            lambdaDispatcher.invoke(object2);
        }
        // The dialog closes on every tap, including a tap on the current choice.
        dialogInterface.dismiss();
    }
}
