package n3;

import androidx.preference.Preference;

/**
 * Obfuscated androidx.preference Preference.SummaryProvider, as the decompiled code implements it:
 * g(preference) = provideSummary; the real callback is forwarded to g().
 */
public interface m_2 extends Preference.SummaryProvider<Preference> {
    CharSequence g(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return g(preference);
    }
}
