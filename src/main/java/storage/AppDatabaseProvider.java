package storage;

import billing.BillingRepository;

/** The billing repository under the catch-all name the poem screen uses for it (shouldShowAds()). */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    public static BillingRepository getInstance() {
        return BillingRepository.getInstance();
    }
}
