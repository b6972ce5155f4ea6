/*
 * Runs once a dialog fragment's dialog is shown, when its buttons can be looked up. Kinds 0 and 1
 * take the positive button of the connect or load-SKUs AlertDialog and attach a retry callback to
 * it. Any other kind calls the product selection dialog's onShowCallback.
 */
package app.billing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.melnetec.library.billing.ConnectToGooglePlayDialogFragment;
import com.melnetec.library.billing.LoadSkusDialogFragment;
import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionDialogFragment;

import androidx.appcompat.app.AlertDialog;
import checks.NullChecks;
import views.DialogButtonHelper;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int kind;
    /**
     * Cast according to kind: 0 the connect dialog, 1 the load-SKUs dialog, otherwise product
     * selection. The caller must pair each kind with the matching fragment.
     */
    public final DialogFragment fragment;

    public DialogShowListener(DialogFragment dialogFragment, int i) {
        this.kind = i;
        this.fragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ConnectToGooglePlayDialogFragment this$0 = (ConnectToGooglePlayDialogFragment) this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$0);
                Dialog dialog = this$0.getDialog();
                // If there is no dialog, or it is not an AlertDialog, the button stays null and
                // the listener does nothing.
                AlertDialog appDialog = (AlertDialog) (dialog instanceof AlertDialog ? dialog : null);
                // -1 is DialogInterface.BUTTON_POSITIVE.
                Button positiveButton = appDialog != null ? appDialog.getButton(-1) : null;
                if (positiveButton != null) {
                    // Kind 3 of ConnectToGooglePlayCallback handles this click by reconnecting
                    // billing.
                    DialogButtonHelper.setClickListener(positiveButton, new ConnectToGooglePlayCallback(this$0, 3));
                    return;
                }
                return;
            case 1:
                LoadSkusDialogFragment this$02 = (LoadSkusDialogFragment) this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$02);
                Dialog dialog2 = this$02.getDialog();
                AlertDialog appDialog2 = (AlertDialog) (dialog2 instanceof AlertDialog ? dialog2 : null);
                Button positiveButton2 = appDialog2 != null ? appDialog2.getButton(-1) : null;
                if (positiveButton2 != null) {
                    // Kind 1 of LoadSkusCallback handles this click by retrying the product query.
                    DialogButtonHelper.setClickListener(positiveButton2, new LoadSkusCallback(this$02, 1));
                    return;
                }
                return;
            default:
                ProductSelectionDialogFragment this$03 = (ProductSelectionDialogFragment) this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$03);
                this$03.onShowCallback.invoke();
                return;
        }
    }
}
