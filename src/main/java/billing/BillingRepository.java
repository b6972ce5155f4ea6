package billing;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adsmode.AdsMode;
import app.billing.BillingDataSource;
import app.billing.LambdaDispatcher;
import app.billing.Product;
import app.billing.PurchaseListHandler;
import app.billing.PurchaseUtils;
import billingclient.BillingClient;
import billingclient.BillingResult;
import functions.Callback;

/**
 * The app's one billing repository (a BillingManager, also spelled appconfig.AppConfig and config.AppConfig):
 * it sells the premium subscription and the lifetime purchase, still honours the earlier remove-ads purchase,
 * and derives everything premium from the products the Play account owns. Nothing else makes a user premium.
 * Once connected it loads the product details and refreshes the purchases; a completed purchase refreshes
 * them again (BillingManager.onPurchasesUpdated).
 */
public final class BillingRepository extends config.AppConfig implements BillingDataSource, BillingClient.StateListener {
    private static BillingRepository repository;

    private final Application application;

    /** adsmode.AdsMode for the products owned (no value until the first purchases refresh). */
    public final LiveData adsMode;
    /** The products owned; MainActivity thanks the user when they change. */
    public final LiveData premiumState;

    private BillingRepository(Application application) {
        super(application, Arrays.asList(Product.SUBSCRIPTION, Product.LIFETIME), Collections.singletonList(Product.REMOVE_ADS));
        this.application = application;
        this.adsMode = getPurchases();
        this.premiumState = this.productFlow;
    }

    /** Creates the application's repository once and connects it to Play Billing. */
    public static synchronized BillingRepository initialize(Application application) {
        if (repository == null || repository.application != application) {
            repository = new BillingRepository(application);
            appconfig.AppConfig.INSTANCE = repository;
            config.AppConfig.INSTANCE = repository;
            config.AppConfig.instance = repository;
            config.AppConfig.billingManager = repository;
            config.AppConfig.status = repository;
            repository.billingClient.startConnection(repository);
        }
        return repository;
    }

    public static BillingRepository getInstance() {
        if (repository == null) {
            throw new IllegalStateException("BillingRepository.initialize was not called");
        }
        return repository;
    }

    /** Premium now; false while no repository exists (nothing was bought through it). */
    public static boolean isPremiumNow() {
        BillingRepository current = repository;
        return current != null && current.isActive();
    }

    /** The ads a user owning these products sees: none with premium, only rewarded ones after remove-ads, else all. */
    public static AdsMode adsModeOf(List products) {
        if (PurchaseUtils.hasPremium(products)) {
            return AdsMode.None;
        }
        return products != null && products.contains(Product.REMOVE_ADS) ? AdsMode.RewardedOnly : AdsMode.All;
    }

    public boolean isPremium() {
        return isActive();
    }

    /** Whether the banner and interstitial ads are on (a free user's mode). */
    public boolean shouldShowAds() {
        return adsMode.getValue() == AdsMode.All;
    }

    @Override
    public void queryPurchases(String productType, Callback callback) {
        queryPurchasesAsync(productType, callback);
    }

    /** Reads the subscriptions, then the in-app purchases, publishes the products owned and acknowledges new purchases. */
    public void refreshPurchases() {
        queryPurchasesAsync("subs", new LambdaDispatcher(this, 0, new PurchaseListHandler(this, 2)));
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        boolean connected = result.responseCode == 0;
        mutableConnected.setValue(connected);
        if (connected) {
            queryProducts();
            refreshPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        mutableConnected.setValue(false);
    }
}
