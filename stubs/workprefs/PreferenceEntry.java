package workprefs;

import androidx.work.impl.model.Preference;

/** androidx.work.impl.model.Preference(key, value) as the job-id counter writes it: holds the real preference. */
public final class PreferenceEntry {
    public final Preference preference;

    public PreferenceEntry(String key, int value) {
        this.preference = new Preference(key, (long) value);
    }
}
