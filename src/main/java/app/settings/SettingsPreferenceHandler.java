/*
 * Handles clicks on a settings switch in one of two modes chosen at construction. Mode 0 applies
 * the switch's new state through the main activity's fullscreen manager and then syncs the switch
 * back to the stored setting. Any other mode gates a premium-only option. Without a recorded
 * purchase it resets the switch and opens the upgrade flow. With a purchase it logs an analytics
 * event.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import ads.launcher.AdLauncher;

import analytics.Analytics;

import app.magnets.AppPrefs;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.SettingsFragment;

import data.AppDatabaseProvider;

import app.requests.FullscreenManager;

public final class SettingsPreferenceHandler implements Preference.OnPreferenceClickListener {
    public final int mode;
    public final SwitchPreference preference;
    public final SettingsFragment fragment;

    public SettingsPreferenceHandler(SettingsFragment settingsFragment, SwitchPreference switchPreference, int n) {
        this.mode = n;
        this.fragment = settingsFragment;
        this.preference = switchPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference clicked) {
        TwoStatePreference switchPreference = this.preference;
        SettingsFragment settingsFragment = this.fragment;
        switch (this.mode) {
            default: {
                // Without the purchase the switch is reset and the upgrade flow is shown
                if (!AppDatabaseProvider.getPurchaseState().isPurchased()) {
                    // The switch is forced on, so a user without the purchase cannot leave it off.
                    switchPreference.setChecked(true);
                    AdLauncher.notifyMainActivity(settingsFragment);
                    break;
                }
                Analytics.getInstance().logEvent("color_default_auto_magnet_text", null);
                break;
            }
            case 0: {
                MainActivity mainActivity = settingsFragment.getMainActivity();
                boolean bl = switchPreference.isChecked();
                FullscreenManager manager = mainActivity.fullscreenManager;
                manager.setFullscreen(bl);
                // After the call the switch matches AppPrefs.isFullscreen(), which need not be the
                // state the user tapped.
                switchPreference.setChecked(AppPrefs.isFullscreen());
                break;
            }
        }
        return true;
    }
}
