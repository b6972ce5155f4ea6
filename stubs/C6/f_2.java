package C6;

import androidx.preference.MultiSelectListPreference;

import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group (Function1) as the decompiled code builds it; kind 7 is the joinToString transform of a
 * MultiSelectListPreference summary: a selected value becomes its entry label (the value itself if not listed).
 */
public final class f_2 implements Function1 {
    private final int kind;
    private final Object captured;

    public f_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 7) {
            throw new IllegalStateException("C6.f_2: no lambda of kind " + kind);
        }
        MultiSelectListPreference preference = (MultiSelectListPreference) captured;
        int index = preference.findIndexOfValue((String) value);
        CharSequence[] entries = preference.getEntries();
        return index >= 0 && entries != null && index < entries.length ? entries[index] : (CharSequence) value;
    }
}
