package settings;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * The DataStore produceFile lambda (R8 lambda group; kind 0 is the only one used): the preferences
 * file of the settings store, androidx.datastore.preferences.preferencesDataStoreFile(context, "settings").
 */
public final class PreferencesFileProducer implements Function0<File> {
    public final Context context;
    public final int kind;

    public PreferencesFileProducer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings");
    }
}
