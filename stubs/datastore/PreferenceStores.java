package datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

import storage.CorruptionHandler;
import store.PreferenceStore;

/** androidx.datastore.preferences.core.PreferenceDataStoreFactory.create, giving the store as a store.PreferenceStore. */
public final class PreferenceStores {
    private PreferenceStores() {
    }

    public static PreferenceStore create(CorruptionHandler corruptionHandler, Function0 produceFile) {
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler.handler, produceFile);
        return new PreferenceStore() {
            @Override
            public Flow<Preferences> getData() {
                return store.getData();
            }

            @Override
            public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
                    Continuation<? super Preferences> continuation) {
                return store.updateData(transform, continuation);
            }
        };
    }
}
