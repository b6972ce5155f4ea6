package preferences;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** Made-up name of androidx.preference.PreferenceManager.getDefaultSharedPreferencesName (private there; defaultName): the name a fresh PreferenceManager uses. */
public final class SharedPrefsNames {
    private SharedPrefsNames() {
    }

    public static String defaultName(Context context) {
        return new PreferenceManager(context).getSharedPreferencesName();
    }
}
