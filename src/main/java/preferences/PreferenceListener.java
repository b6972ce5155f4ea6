package preferences;

import androidx.preference.Preference;

/** A preference click handler that always consumes the click (Preference.OnPreferenceClickListener). */
public interface PreferenceListener extends Preference.OnPreferenceClickListener {
    void onClick(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        onClick(preference);
        return true;
    }
}
