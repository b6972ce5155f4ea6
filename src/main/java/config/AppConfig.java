package config;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import billingclient.BillingClient;

/**
 * The billing repository under the name most of the app uses (INSTANCE, instance, getInstance(),
 * billingManager): isPremium / getUpgradeState() / unlockedState() are one LiveData, true once the user owns
 * the subscription or the lifetime purchase. The one instance is billing.BillingRepository.
 */
public abstract class AppConfig extends appconfig.AppConfig {
    public static AppConfig INSTANCE;
    public static AppConfig instance;

    public final LiveData isPremium;

    protected AppConfig(Application application, List productsForSale, List legacyProducts) {
        super(application, productsForSale, legacyProducts);
        this.isPremium = Transformations.distinctUntilChanged(
                Transformations.map(this.productFlow, products -> app.billing.PurchaseUtils.hasPremium((List) products)));
    }

    public static AppConfig getInstance() {
        return billing.BillingRepository.getInstance();
    }

    /** The same repository under the names Kotlin screens read (set when the repository is created). */
    public static AppConfig billingManager;
    /** The premium status: isActive() = the user is premium now. */
    public static AppConfig status;

    /** Whether the user owns the subscription or the lifetime purchase now. */
    public final boolean isActive() {
        return app.billing.PurchaseUtils.hasPremium((List) productFlow.getValue());
    }

    public final boolean isUnlocked() {
        return isActive();
    }

    public final boolean isPurchased() {
        return isActive();
    }

    public final LiveData unlockedState() {
        return isPremium;
    }

    public final LiveData getUpgradeState() {
        return isPremium;
    }

    public final BillingClient getClient() {
        return billingClient;
    }
}
