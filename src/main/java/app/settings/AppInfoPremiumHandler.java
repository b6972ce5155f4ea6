/*
 * Serves as a callback for an app info screen in one of two modes chosen at construction. Mode 0
 * takes a Boolean premium flag and shows or hides the divider and action button of the fragment's
 * binding. Any other mode takes the clicked View, logs an upgrade event and asks the main activity
 * to show its background image.
 */
package app.settings;

import android.view.View;

import analytics.Analytics;

import app.ui.binding.ResultsPanelBinding;

import com.melnetec.poetrymagnets.view.AppInfoFragment;
import com.melnetec.poetrymagnets.view.BaseFragment;

import functions.Callback;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public final class AppInfoPremiumHandler implements Callback {
    public final int mode;
    public final AppInfoFragment fragment;

    public AppInfoPremiumHandler(AppInfoFragment appInfoFragment, int n) {
        this.mode = n;
        this.fragment = appInfoFragment;
    }

    // Mode 0 updates the premium button visibility; any other mode handles the premium button click.
    @Override
    public final Object invoke(Object value) {
        // The incoming value's type depends on the mode: a View for the default branch and a
        // Boolean for mode 0. A mismatch throws ClassCastException.
        switch (this.mode) {
            default: {
                View view = (View)value;
                BaseFragment baseFragment = this.fragment;
                Analytics.getInstance().logEvent("premium_upgrade_from_info_page", null);
                baseFragment.getMainActivity().showBackgroundImage();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Boolean isPremium = (Boolean)value;
        BaseFragment search = this.fragment;
        ViewBinding binding = search.binding;
        View view2 = ((ResultsPanelBinding)binding).divider;
        // 0 is View.VISIBLE and 8 is View.GONE, so both views show only for a user without
        // premium.
        view2.setVisibility(!isPremium.booleanValue() ? 0 : 8);

        binding = search.binding;
        View view3 = ((ResultsPanelBinding)binding).actionButton;
        view3.setVisibility(!isPremium.booleanValue() ? 0 : 8);

        return Unit.INSTANCE;
    }
}
