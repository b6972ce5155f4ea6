/*
 * Handles three preference clicks on the current poem colors screen, chosen by action. Each writes
 * a request flag as TRUE into the SavedStateHandle of the current navigation back stack entry and
 * then calls notifyParentStyleChanged. These are the same key names that PoemFragmentHandler
 * actions 11 to 13 reset to FALSE. Action 0 requests modifying the background image, action 1
 * using the current style as the default, and any other action resetting the style to defaults.
 * Actions 0 and 1 act only while automaticTextColor is true; otherwise they call
 * AdLauncher.notifyMainActivity with this fragment instead.
 */
package app.poem;

import androidx.lifecycle.SavedStateHandle;
import androidx.preference.Preference;

import com.melnetec.poetrymagnets.view.SettingsFragment;
import com.melnetec.poetrymagnets.view.poem.PoemStyleDialogFragment;
import com.google.android.gms.internal.measurement.z1_2;

import analytics.Analytics;
import checks.NullChecks;
import ads.launcher.AdLauncher;
import androidx.navigation.NavBackStackEntry;
import preferences.PreferenceListener;

public final class PoemStyleColorsPreferenceListener implements PreferenceListener {
    public final int action;
    public final PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment fragment;

    public PoemStyleColorsPreferenceListener(PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment currentPoemColorsPreferenceFragment, int i) {
        this.action = i;
        this.fragment = currentPoemColorsPreferenceFragment;
    }

    @Override // preferences.PreferenceListener
    public final void onClick(Preference preference) {
        PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment currentPoemColorsPreferenceFragment = this.fragment;
        switch (this.action) {
            case 0:
                NullChecks.checkParameterIsNotNull("this$0", currentPoemColorsPreferenceFragment);
                // With automaticTextColor false, no flag is written and the parent style is not
                // notified.
                if (!currentPoemColorsPreferenceFragment.automaticTextColor) {
                    Object obj = SettingsFragment.fontScaleOptions;
                    AdLauncher.notifyMainActivity(currentPoemColorsPreferenceFragment);
                } else {
                    Analytics.get().logEvent("bgi_current_modify_started", null);
                    // If there is no current back stack entry or no handle, the flag is skipped,
                    // but notifyParentStyleChanged still runs.
                    NavBackStackEntry currentEntry = z1_2.o(currentPoemColorsPreferenceFragment).getCurrentBackStackEntry();
                    if (currentEntry != null) {
                        SavedStateHandle savedState = (SavedStateHandle) currentEntry.getSavedStateHandle();
                        if (savedState != null) {
                            savedState.set("shouldModifyBackgroundImage", Boolean.TRUE);
                        }
                    }
                    currentPoemColorsPreferenceFragment.notifyParentStyleChanged();
                }
                return;
            case 1:
                NullChecks.checkParameterIsNotNull("this$0", currentPoemColorsPreferenceFragment);
                // Same gate as action 0, with the two branches written in the opposite order.
                if (currentPoemColorsPreferenceFragment.automaticTextColor) {
                    Analytics.get().logEvent("color_poem_use_as_defaults", null);
                    NavBackStackEntry currentEntry2 = z1_2.o(currentPoemColorsPreferenceFragment).getCurrentBackStackEntry();
                    if (currentEntry2 != null) {
                        SavedStateHandle savedState2 = (SavedStateHandle) currentEntry2.getSavedStateHandle();
                        if (savedState2 != null) {
                            savedState2.set("useCurrentStyleAsDefault", Boolean.TRUE);
                        }
                    }
                    currentPoemColorsPreferenceFragment.notifyParentStyleChanged();
                } else {
                    Object obj2 = SettingsFragment.fontScaleOptions;
                    AdLauncher.notifyMainActivity(currentPoemColorsPreferenceFragment);
                }
                return;
            default:
                NullChecks.checkParameterIsNotNull("this$0", currentPoemColorsPreferenceFragment);
                // The reset has no automaticTextColor gate: every click logs an event, sets the
                // flag when possible, and notifies the parent.
                Analytics.get().logEvent("color_poem_reset_to_defaults", null);
                NavBackStackEntry currentEntry3 = z1_2.o(currentPoemColorsPreferenceFragment).getCurrentBackStackEntry();
                if (currentEntry3 != null) {
                    SavedStateHandle savedState3 = (SavedStateHandle) currentEntry3.getSavedStateHandle();
                    if (savedState3 != null) {
                        savedState3.set("wasStyleResetToDefault", Boolean.TRUE);
                    }
                }
                currentPoemColorsPreferenceFragment.notifyParentStyleChanged();
                return;
        }
    }
}
