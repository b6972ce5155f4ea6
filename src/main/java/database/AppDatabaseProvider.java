package database;

import androidx.lifecycle.LiveData;

import java.util.List;

import billing.BillingRepository;

/**
 * The premium state as the poem screens read it, handed on to the app's billing repository
 * (config.AppConfig / billing.BillingRepository): whether the user is premium now, and the same as
 * LiveData. getWordListsLive() is that LiveData as the word-magnet view model switches its word-list
 * query on it (all lists for a premium user, the free ones otherwise).
 */
public final class AppDatabaseProvider {
    private static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    private AppDatabaseProvider() {
    }

    public static AppDatabaseProvider getInstance() {
        return INSTANCE;
    }

    /** Premium now (the subscription or the lifetime purchase is owned). */
    public static boolean isEnabled() {
        return BillingRepository.isPremiumNow();
    }

    /** The premium state holder exists once the application has created it; this reads it. */
    public static void initialize() {
        BillingRepository.getInstance();
    }

    /** The ads a user owning these products sees (adsmode.AdsMode). */
    public static Object of(List products) {
        return BillingRepository.adsModeOf(products);
    }

    /** Whether the user is premium, as LiveData. */
    public LiveData<Boolean> getEnabledState() {
        return (LiveData<Boolean>) BillingRepository.getInstance().isPremium;
    }

    public LiveData<Boolean> getWordListsLive() {
        return getEnabledState();
    }
}
