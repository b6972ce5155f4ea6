package app.data;

import app.billing.Product;

import billing.BillingRepository;

/** The billing state as the settings screen asks for it: the subscription owned and premium. */
public final class AppDatabaseProvider {
    private final BillingRepository repository;

    private AppDatabaseProvider(BillingRepository repository) {
        this.repository = repository;
    }

    public static AppDatabaseProvider instance() {
        return new AppDatabaseProvider(BillingRepository.getInstance());
    }

    /** The subscription product the user owns, or null. */
    public Product currentProduct() {
        return repository.findSubscriptionProduct();
    }

    /** Whether the user owns premium (the subscription or the lifetime purchase). */
    public boolean hasProduct() {
        return repository.isActive();
    }
}
