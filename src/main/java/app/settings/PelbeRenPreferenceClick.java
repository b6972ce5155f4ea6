/*
 * Handles a click on a color preference. When the color needs no unlock or the user has premium,
 * it reads the current color from a supplier and opens a color picker. If the color preference
 * names an image preference as its dependency, the picker is routed through that image preference.
 * Otherwise the user is sent to the main activity's upgrade flow.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import ads.launcher.AdLauncher;

import app.zalsario.dao.ZalsaRioSearchQuery;

import com.melnetec.poetrymagnets.view.poem.PelbeRenImagePreference;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import data.AppDatabaseProvider;

import functions.Callback;
import functions.CoroutineAction;

public final class PelbeRenPreferenceClick implements Preference.OnPreferenceClickListener {
    public final boolean needsUnlock;
    public final PreferenceFragmentCompat fragment;
    public final ColorPreferenceCompat colorPreference;
    public final CoroutineAction colorSupplier;
    public final Callback callback;

    public PelbeRenPreferenceClick(boolean bl, PreferenceFragmentCompat preferenceFragmentCompat, ColorPreferenceCompat colorPreferenceCompat, CoroutineAction coroutineAction, Callback callback) {
        this.needsUnlock = bl;
        this.fragment = preferenceFragmentCompat;
        this.colorPreference = colorPreferenceCompat;
        this.colorSupplier = coroutineAction;
        this.callback = callback;
    }

    @Override
    public final boolean onPreferenceClick(Preference clicked) {
        PelbeRenImagePreference pelbeRenImagePreference;
        PreferenceFragmentCompat preferenceFragmentCompat = this.fragment;
        ColorPreferenceCompat colorPreferenceCompat = this.colorPreference;
        CoroutineAction coroutineAction = this.colorSupplier;
        Callback callback = this.callback;
        // Locked colors open the upgrade flow for users without premium
        if (AppDatabaseProvider.isPremium() || !this.needsUnlock) {
            // The supplier's result must be a Number, and its int value seeds the picker as the
            // starting color.
            int n = ((Number)coroutineAction.invoke()).intValue();
            String string = colorPreferenceCompat.getDependency();
            if (string == null) {
                // A missing dependency becomes an empty key, so the lookup below always gets a
                // String.
                string = "";
            }
            // If the lookup finds a preference that is not a PelbeRenImagePreference, the
            // cast throws. When one is found, the picker suggests colours of its image.
            // Otherwise the color picker opens directly with the current color n.
            if ((pelbeRenImagePreference = (PelbeRenImagePreference)preferenceFragmentCompat.findPreference(string)) != null) {
                // The query carries the fragment, the color preference, the starting color and the
                // callback, with mode 2, and is handed to the image preference.
                ZalsaRioSearchQuery zalsaRioSearchQuery = new ZalsaRioSearchQuery(preferenceFragmentCompat, colorPreferenceCompat, n, callback, 2);
                pelbeRenImagePreference.callback(zalsaRioSearchQuery);
            } else {
                AdLauncher.showColorPicker(preferenceFragmentCompat, colorPreferenceCompat, n, null, callback);
            }
        } else {
            AdLauncher.notifyMainActivity(preferenceFragmentCompat);
        }
        // Returning true tells the preference framework that the click was handled, and every
        // branch returns it.
        return true;
    }
}
