/*
 * Carries the actions of the connect-to-Google-Play dialog in one Callback class, with kind
 * choosing the branch. Kind 3 is bound to the dialog's positive button and restarts the billing
 * client connection. Kind 1 takes the connection result and then either launches the purchase,
 * stops the loading state, or queries products and observes the billing manager's purchases with a
 * kind 2 callback. Kind 2 launches the purchase once products exist, or otherwise hands over to
 * the load-SKUs dialog. Kind 0 opens a fixed store address through an ACTION_VIEW intent.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.melnetec.library.billing.ConnectToGooglePlayDialogFragment;
import com.melnetec.library.billing.LoadSkusDialogFragment;
import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;

import analytics.Analytics;
import functions.Callback;
import kotlin.Unit;
import checks.NullChecks;

import java.util.List;

public final class ConnectToGooglePlayCallback implements Callback {

    public final ConnectToGooglePlayDialogFragment fragment;

    /**
     * Branch selector: 0 opens the store page, 1 handles the connection result, 2 handles a
     * purchases update, and any other value handles the retry click.
     */
    public final int kind;

    public ConnectToGooglePlayCallback(ConnectToGooglePlayDialogFragment connectToGooglePlayDialogFragment, int i) {
        this.kind = i;
        this.fragment = connectToGooglePlayDialogFragment;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        String fontPref;
        switch (this.kind) {
            case 0:
                fontPref = (String) obj;
                ConnectToGooglePlayDialogFragment this$0 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$0);
                NullChecks.checkNotNullParameter("it", fontPref);
                Activity requireActivity = this$0.requireActivity();
                NullChecks.checkNotNullExpressionValue("requireActivity(...)", requireActivity);
                // The system chooses the app that handles this http Uri; startActivity throws
                // ActivityNotFoundException if no app can.
                requireActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/")), null);
                return Unit.INSTANCE;
            case 1:
                Boolean fontPref2 = (Boolean) obj;
                ConnectToGooglePlayDialogFragment this$02 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$02);
                NullChecks.checkNotNull(fontPref2);
                boolean connectionSuccessful = fontPref2.booleanValue();
                BillingManager billingManager = this$02.billingRepo;
                // Read once, so the branches below all test the same snapshot.
                boolean hasProducts = billingManager.hasProducts();
                // A failed connection clears the loading state so the user can retry; success with
                // products goes straight to purchase and closes the dialog; success without
                // products starts loading them and waits for the result.
                if (!connectionSuccessful) {
                    Analytics.getInstance().logEvent("dialog_connect_billing_fail", null);
                    this$02.setLoading(false);
                } else if (connectionSuccessful && hasProducts) {
                    Analytics.getInstance().logEvent("dialog_connect_billing_success", null);
                    this$02.productSelectionView.launchPurchase();
                    this$02.dismiss();
                } else if (connectionSuccessful && !hasProducts) {
                    // Checked again so that no query starts if products became available after the
                    // snapshot.
                    if (!billingManager.hasProducts()) {
                        billingManager.queryProducts();
                    }
                    LiveData validatedPurchases = billingManager.purchases;
                    // Observers owned by this dialog are removed first, so repeated connection
                    // results cannot stack several kind 2 callbacks on the same LiveData.
                    validatedPurchases.removeObservers(this$02);
                    ConnectToGooglePlayCallback productsLoadedCallback = new ConnectToGooglePlayCallback(this$02, 2);
                    // Passing the dialog as lifecycle owner ties the subscription to the dialog's
                    // lifecycle.
                    validatedPurchases.observe(this$02, new ObserverWrapper(1, productsLoadedCallback));
                }
                return Unit.INSTANCE;
            case 2:
                List fontPref3 = (List) obj;
                ConnectToGooglePlayDialogFragment this$03 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$03);
                BillingManager billingManager2 = this$03.billingRepo;
                // Updates that arrive while a query is still running do nothing.
                if (!billingManager2.queryInProgress) {
                    if (billingManager2.hasProducts()) {
                        this$03.productSelectionView.launchPurchase();
                        this$03.dismiss();
                    } else {
                        // The query has finished with no products, so the load-SKUs dialog takes
                        // over, but only while an activity is attached; this dialog closes in
                        // either case.
                        if (this$03.getActivity() != null) {
                            FragmentManager fragmentManager = this$03.billingFragmentManager;
                            NullChecks.checkNotNullParameter("billingFragmentManager", fragmentManager);
                            ProductSelectionView premiumHelper = this$03.productSelectionView;
                            NullChecks.checkNotNullParameter("premiumHelper", premiumHelper);
                            Analytics.getInstance().logEvent("dialog_load_sku_shown", null);
                            new LoadSkusDialogFragment((config.AppConfig) billingManager2, premiumHelper).show(fragmentManager, "com.melnetec.library.billing.LoadSkusDialogFragment");
                        }
                        this$03.dismiss();
                    }
                }
                return Unit.INSTANCE;
            default:
                View fontPref4 = (View) obj;
                ConnectToGooglePlayDialogFragment this$04 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", this$04);
                Analytics.getInstance().logEvent("dialog_connect_billing_retry", null);
                // The loading state is shown before reconnecting; the manager itself is passed as
                // the connection listener, so it receives the outcome.
                this$04.setLoading(true);
                BillingManager billingManager3 = this$04.billingRepo;
                billingManager3.billingClient.startConnection(billingManager3);
                return Unit.INSTANCE;
        }
    }
}
