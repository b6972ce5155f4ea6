package appconfig;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.billing.BillingManager;

/**
 * The billing state as BillingManager's own code names it (a BillingManager must be one): productFlow holds
 * the products the user owns, published by each purchases refresh (FragmentCallback kind 0 posts them to
 * messages). The one instance is billing.BillingRepository.
 */
public abstract class AppConfig extends BillingManager {
    public static AppConfig INSTANCE;

    public final LiveData productFlow;

    protected AppConfig(Application application, List productsForSale, List legacyProducts) {
        super(application, productsForSale, legacyProducts);
        this.productFlow = this.messages;
    }
}
