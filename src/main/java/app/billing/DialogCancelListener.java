/*
 * Handles clicks on dialog cancel buttons, with kind choosing the action: 0 and 2 log cancel
 * events for the connect-billing and load-SKU dialogs, 1 does nothing, and any other value only
 * reads the settings companion.
 */
package app.billing;

import android.content.DialogInterface;

import com.melnetec.poetrymagnets.view.SettingsFragment;

import analytics.Analytics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Set at construction; any value outside 0 to 2 goes to the default branch.
     */
    public final int kind;

    public DialogCancelListener(int i) {
        this.kind = i;
    }

    private final void noOp(DialogInterface dialog, int whichButton) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface p0, int p1) {
        switch (this.kind) {
            case 0:
                Analytics.getInstance().logEvent("dialog_connect_billing_cancel", null);
                return;
            case 1:
                break;
            case 2:
                Analytics.getInstance().logEvent("dialog_load_sku_cancel", null);
                break;
            default:
                // Only touches the settings companion.
                Object companion = SettingsFragment.Companion;
                return;
        }
    }
}
