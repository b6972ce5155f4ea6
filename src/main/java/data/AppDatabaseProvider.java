package data;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

import billing.BillingRepository;

/**
 * The premium state as the settings, word list, style sheet and ad gate (AdLauncher) code ask for it: every
 * answer comes from the billing repository, i.e. from the products the Play account owns. Also Kotlin's
 * listOf(element) under the same catch-all name.
 */
public final class AppDatabaseProvider {
    /** Whether the user is premium, as it changes. */
    public final LiveData status;

    private AppDatabaseProvider(LiveData status) {
        this.status = status;
    }

    public static AppDatabaseProvider getInstance() {
        return new AppDatabaseProvider(BillingRepository.getInstance().isPremium);
    }

    public static boolean isUnlocked() {
        return BillingRepository.isPremiumNow();
    }

    public static boolean isPremium() {
        return BillingRepository.isPremiumNow();
    }

    public static boolean hasPremium() {
        return BillingRepository.isPremiumNow();
    }

    public static boolean hasFullAccess() {
        return BillingRepository.isPremiumNow();
    }

    /** isPurchased() = premium now. */
    public static config.AppConfig getPurchaseState() {
        return BillingRepository.getInstance();
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
