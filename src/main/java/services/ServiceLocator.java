package services;

import android.app.Application;

import billing.BillingRepository;

/** Hands out the app's billing repository (created and connected on first use) and its premium status. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static BillingRepository getBillingRepository(Application application) {
        return BillingRepository.initialize(application);
    }

    /** isPremium() tells whether the user owns premium. */
    public static BillingRepository getPremiumStatus() {
        return BillingRepository.getInstance();
    }
}
