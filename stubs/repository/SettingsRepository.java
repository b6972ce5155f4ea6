package repository;

import store.PreferenceStore;

/** The settings repository over a preferences DataStore, as the DI factory builds it (its members are not called in this code). */
public final class SettingsRepository {
    public final PreferenceStore store;

    public SettingsRepository(PreferenceStore store) {
        this.store = store;
    }
}
