package store;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** androidx.datastore.core.DataStore<Preferences> under the name the decompiled code casts to (datastore.PreferenceStores makes them). */
public interface PreferenceStore extends DataStore<Preferences> {
}
