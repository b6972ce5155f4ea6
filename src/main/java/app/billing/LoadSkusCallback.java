/*
 * Callbacks for the load-SKUs dialog. Kind 0 reacts to a products update by telling the dialog
 * whether products now exist. Any other kind handles the retry button: it shows loading, then
 * either reports success at once or starts a new product query.
 */
package app.billing;

import android.view.View;

import com.melnetec.library.billing.LoadSkusDialogFragment;

import analytics.Analytics;
import functions.Callback;
import kotlin.Unit;
import checks.NullChecks;

import java.util.List;

public final class LoadSkusCallback implements Callback {
    public final LoadSkusDialogFragment fragment;
    public final int kind;

    public LoadSkusCallback(LoadSkusDialogFragment dialogFragment, int i) {
        this.kind = i;
        this.fragment = dialogFragment;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The list's contents are ignored; the manager's own product state decides the
                // result.
                List list = (List) obj;
                LoadSkusDialogFragment this$0 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$0);
                this$0.onLoadResult(this$0.billingRepo.hasProducts());
                return Unit.INSTANCE;
            default:
                View it = (View) obj;
                LoadSkusDialogFragment this$02 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$02);
                Analytics.getInstance().logEvent("dialog_load_sku_retry", null);
                this$02.setLoading(true);
                BillingManager billingManager = this$02.billingRepo;
                // If products are already present, no query is needed and success is reported at
                // once.
                if (billingManager.hasProducts()) {
                    this$02.onLoadResult(true);
                } else {
                    billingManager.queryProducts();
                }
                return Unit.INSTANCE;
        }
    }
}
