package D0;

import androidx.preference.Preference;

/**
 * Obfuscated androidx.preference Preference.OnPreferenceClickListener, as the decompiled code implements
 * it: h(preference) = onPreferenceClick; the real callback is forwarded to h() and counts as handled.
 */
public interface o_2 extends Preference.OnPreferenceClickListener {
    void h(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        h(preference);
        return true;
    }
}
