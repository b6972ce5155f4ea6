/*
 * Stores a chosen color in its color preference and then passes the same int, boxed as an Integer,
 * to a callback.
 */
package app.settings;

import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import functions.Callback;

import pickers.ColorChosenListener;

public final class ColorPickedListener implements ColorChosenListener {
    public final ColorPreferenceCompat colorPreference;
    public final Callback callback;

    public ColorPickedListener(ColorPreferenceCompat colorPreferenceCompat, Callback callback) {
        this.colorPreference = colorPreferenceCompat;
        this.callback = callback;
    }

    @Override
    public final void onColorChosen(int n) {
        ColorPreferenceCompat colorPreferenceCompat = this.colorPreference;
        // The value is saved first, so the preference already holds the new color when the
        // callback runs.
        colorPreferenceCompat.saveValue(n);
        Callback callback = this.callback;
        Integer n2 = n;
        callback.invoke(n2);
    }
}
