package D0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

/**
 * Obfuscated androidx.preference.PreferenceManager, as the decompiled code drives it: a = the default
 * preferences name, f/c = shared-preferences name and cached preferences (setSharedPreferencesName
 * inlined), e = inflateFromResource, which persists the XML's default values.
 */
public final class x_2 extends PreferenceManager {
    public String f;
    public SharedPreferences c;

    public x_2(Context context) {
        super(context);
    }

    /** PreferenceManager.getDefaultSharedPreferencesName (private there). */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public PreferenceScreen e(Context context, int resId, PreferenceScreen rootPreferences) {
        if (f != null) {
            setSharedPreferencesName(f);
        }
        return inflateFromResource(context, resId, rootPreferences);
    }
}
