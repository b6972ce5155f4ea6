package storage;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

/** androidx.datastore.core.handlers.ReplaceFileCorruptionHandler as the decompiled code builds it: holds the real handler. */
public final class CorruptionHandler {
    public final ReplaceFileCorruptionHandler<Preferences> handler;

    public CorruptionHandler(Function1 produceNewData) {
        this.handler = new ReplaceFileCorruptionHandler<Preferences>(produceNewData);
    }
}
