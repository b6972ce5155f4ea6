package util;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import ads.launcher.AdLauncher;
import functions.Callback;
import functions.CoroutineAction;

/**
 * The style preferences' setup as the current-poem sheet calls it, handed on to AdLauncher: a
 * premium-only (lockable) entry gets a lock in its title for an unpaid user; a colour entry opens the
 * colour picker on the current colour (changeAction) and reports the picked colour (callback).
 */
public final class PreferenceSetup {
    private PreferenceSetup() {
    }

    public static ColorPreferenceCompat setupColorPreference(PreferenceFragmentCompat fragment, String key, boolean lockable, CoroutineAction currentColor, Callback callback) {
        return AdLauncher.findLockableColorPreference(fragment, key, lockable, currentColor, callback);
    }

    public static Preference findLockablePreference(PreferenceFragmentCompat fragment, String key) {
        return AdLauncher.findLockablePreference(fragment, key);
    }
}
