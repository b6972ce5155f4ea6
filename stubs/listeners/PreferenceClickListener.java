package listeners;

import androidx.preference.Preference;

/**
 * Made-up name of androidx.preference.Preference.OnPreferenceClickListener, as the decompiled
 * handlers implement it: the real interface under this name.
 */
public interface PreferenceClickListener extends Preference.OnPreferenceClickListener {
}
