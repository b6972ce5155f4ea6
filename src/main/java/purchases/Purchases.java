package purchases;

import androidx.lifecycle.LiveData;

import config.AppConfig;

/**
 * The premium status as the poem list asks for it (Purchases.instance().isPremium(), its LiveData):
 * the app's billing repository, config.AppConfig.
 */
public final class Purchases {
    private final AppConfig billing;

    private Purchases(AppConfig billing) {
        this.billing = billing;
    }

    public static Purchases instance() {
        return new Purchases(AppConfig.getInstance());
    }

    /** Whether the user owns premium now. */
    public boolean isPremium() {
        return billing.isActive();
    }

    /** Premium as it changes (the user buys it, or the purchases are refreshed). */
    @SuppressWarnings("unchecked")
    public LiveData<Boolean> isPremiumLiveData() {
        return (LiveData<Boolean>) billing.isPremium;
    }
}
