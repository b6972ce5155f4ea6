package settings;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.jvm.functions.Function1;

/** The corruption handler's produceNewData lambda: a corrupt preferences file is replaced by empty preferences. */
public final class DefaultPreferences implements Function1<CorruptionException, Preferences> {
    public static final DefaultPreferences INSTANCE = new DefaultPreferences();

    private DefaultPreferences() {
    }

    @Override
    public Preferences invoke(CorruptionException exception) {
        return PreferencesFactory.createEmpty();
    }
}
