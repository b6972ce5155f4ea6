package preferencetools;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import ads.launcher.AdLauncher;

import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import functions.Callback;
import functions.CoroutineAction;

/**
 * The preference-screen helpers under the settings screen's name; R8 merged them into
 * ads.launcher.AdLauncher, which holds them: find = findLockablePreference, setupColorPreference =
 * findLockableColorPreference (a lock before the title of a premium-only preference for a free user).
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static Preference find(PreferenceFragmentCompat fragment, String key) {
        return AdLauncher.findLockablePreference(fragment, key);
    }

    public static ColorPreferenceCompat setupColorPreference(PreferenceFragmentCompat fragment, String key, boolean needsPremium,
            CoroutineAction currentColor, Callback onPicked) {
        return AdLauncher.findLockableColorPreference(fragment, key, needsPremium, currentColor, onPicked);
    }
}
