/*
 * Builds the plan list from the billing repository and drives the purchase from it. setup must run
 * first, because it fills the activity, repository and fragment-manager fields that showProducts,
 * select and launchPurchase read, starts the Play connection if needed and subscribes to the
 * repository's LiveData. Each purchases update rebuilds the rows through showProducts, which ends
 * in select, while selectedSku and scrolledToSelection carry over between rebuilds. The buy button
 * routes to launchPurchase.
 */
package com.melnetec.poetrymagnets.view.premium.products;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.melnetec.library.billing.ConnectToGooglePlayDialogFragment;
import com.melnetec.library.billing.LoadSkusDialogFragment;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.activity.MainActivity;

import java.util.List;

import analytics.Analytics;
import app.billing.Product;
import app.billing.ProductType;
import billing.BillingRepository;
import billing.PremiumHelper;
import billingclient.BillingResult;
import billingclient.ProductDetails;
import databinding.ViewProductSelectionBinding;
import kotlin.jvm.functions.Function0;

/**
 * The plan picker: one row per product on sale whose details Google Play returned (title and kind; the price is
 * Play's to show), the pre-selected or first one selected, and a button that starts the purchase. Until Play is
 * connected and the products are loaded, the billing dialogs take over (ConnectToGooglePlayDialogFragment,
 * LoadSkusDialogFragment), and they hand back to launchPurchase. onUpgraded runs once the user owns premium.
 */
public final class ProductSelectionView extends LinearLayout implements PremiumHelper {
    private final ViewProductSelectionBinding binding;
    private MainActivity activity;
    private BillingRepository repository;
    private FragmentManager fragmentManager;
    /**
     * Product id of the chosen row; null until setup's pre-selection or the first listed product
     * with details fills it.
     */
    private String selectedSku;
    /**
     * Set by the first select that matches a row, so later rebuilds and taps never scroll the list
     * again.
     */
    private boolean scrolledToSelection;

    public ProductSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_product_selection, this, true);
        // The binding is built by hand from the inflated layout, so each of these ids must exist
        // in view_product_selection with the view type it is cast to.
        binding = new ViewProductSelectionBinding((TextView) findViewById(R.id.product_selection_header),
                (ScrollView) findViewById(R.id.product_selection_scroll), (LinearLayout) findViewById(R.id.product_selection_products),
                findViewById(R.id.product_selection_bottom_bar), (Button) findViewById(R.id.product_selection_buy));
    }

    public ViewProductSelectionBinding getViewBinding() {
        return binding;
    }

    public void setup(MainActivity activity, LifecycleOwner owner, FragmentManager fragmentManager, String preSelectedSku,
            Function0 onUpgraded) {
        this.activity = activity;
        this.repository = activity.getBillingRepo();
        this.fragmentManager = fragmentManager;
        this.selectedSku = preSelectedSku;
        // Skipped when the client is already ready, so no second connection is started; the
        // repository itself is passed as the connection listener.
        if (!repository.billingClient.isReady()) {
            repository.billingClient.startConnection(repository);
        }
        // The delivered list only decides between clearing and rebuilding; the rows themselves
        // come from productsForSale.
        repository.purchases.observe(owner, details -> showProducts((List) details));
        repository.isPremium.observe(owner, premium -> {
            // Runs on every true value delivered to this observer, not only the first one.
            if (Boolean.TRUE.equals(premium)) {
                onUpgraded.invoke();
            }
        });
        binding.buyButton.setOnClickListener(view -> launchPurchase());
        // The bottom bar's top padding is half the header's height once both are laid out.
        post(() -> binding.bottomAppBar.setPadding(binding.bottomAppBar.getPaddingLeft(), binding.header.getHeight() / 2,
                binding.bottomAppBar.getPaddingRight(), binding.bottomAppBar.getPaddingBottom()));
    }

    private void showProducts(List details) {
        // Clearing first keeps repeated updates from stacking duplicate rows; a null update leaves
        // the list empty.
        binding.productsLayout.removeAllViews();
        if (details == null) {
            return;
        }
        for (Object item : repository.productsForSale) {
            Product product = (Product) item;
            ProductDetails productDetails = repository.findProductDetails(product.productId);
            if (productDetails == null) {
                // Products Play returned no details for get no row and cannot become the default
                // selection.
                continue;
            }
            if (selectedSku == null) {
                selectedSku = product.productId;
            }
            boolean subscription = ProductType.SUBSCRIPTION.equals(product.productType);
            ProductView row = new ProductView(getContext());
            row.setTag(product.productId);
            row.setTitle(getContext().getString(subscription ? R.string.product_subscription_title : R.string.product_lifetime_title));
            row.setCost(getContext().getString(R.string.product_price_on_play));
            row.setCostSubtitle(getContext().getString(subscription ? R.string.product_subscription_kind : R.string.product_lifetime_kind));
            row.setOnClickListener(view -> select(product.productId));
            binding.productsLayout.addView(row);
        }
        // If no product has details, selectedSku may still be null here; then no row matches and
        // nothing is selected or scrolled.
        select(selectedSku);
    }

    private void select(String sku) {
        selectedSku = sku;
        for (int index = 0; index < binding.productsLayout.getChildCount(); index++) {
            ProductView row = (ProductView) binding.productsLayout.getChildAt(index);
            boolean selected = row.getTag().equals(sku);
            row.setSelected(selected);
            row.setActivated(selected);
            if (selected && !scrolledToSelection) {
                scrolledToSelection = true;
                // Posted so the row has been laid out and getTop is its real offset inside the
                // scrolled list.
                row.post(() -> binding.scrollView.smoothScrollTo(0, row.getTop()));
            }
        }
    }

    /** Buys the selected product, or first lets the billing dialogs connect to Play or load the products. */
    @Override
    public void launchPurchase() {
        // The checks run in order: connection first, then loaded products, then details for the
        // selected id.
        if (!Boolean.TRUE.equals(repository.connected.getValue())) {
            Analytics.getInstance().logEvent("dialog_connect_billing_shown", null);
            new ConnectToGooglePlayDialogFragment(repository, fragmentManager, this)
                    .show(fragmentManager, "com.melnetec.library.billing.ConnectToGooglePlayDialogFragment");
            return;
        }
        if (!repository.hasProducts()) {
            Analytics.getInstance().logEvent("dialog_load_sku_shown", null);
            new LoadSkusDialogFragment(repository, this).show(fragmentManager, "com.melnetec.library.billing.LoadSkusDialogFragment");
            return;
        }
        ProductDetails details = repository.findProductDetails(selectedSku);
        if (details == null) {
            // A selected id without details ends the call quietly, with no analytics event logged.
            return;
        }
        Bundle params = new Bundle();
        params.putString("product_id", details.productId);
        Analytics.getInstance().logEvent("billing_purchase_started", params);
        BillingResult result = repository.billingClient.launchBillingFlow(activity, details);
        // 0 is Play Billing's OK response code; any other code means the purchase flow did not
        // open, logged with the same product_id.
        if (result.responseCode != 0) {
            Analytics.getInstance().logEvent("billing_purchase_not_started", params);
        }
    }
}
