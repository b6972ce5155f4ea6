package listeners;

import androidx.preference.Preference;

/**
 * Made-up name of a preference click callback as the decompiled handlers implement it (like
 * androidx.preference.Preference.OnPreferenceClickListener, but answering nothing).
 */
public interface PreferenceClickListener {
    void onPreferenceClick(Preference clicked);
}
