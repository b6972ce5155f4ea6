package com.melnetec.poetrymagnets.view.premium.prompt;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.activity.MainActivity;

import analytics.Analytics;
import billing.BillingRepository;

/**
 * The premium reminder MainActivity shows a free user every five days: what premium gives, with a button to the
 * premium upgrade screen. MainActivity decides before Play has answered, so the reminder closes itself as soon
 * as the purchases show that the user is premium.
 */
public final class PremiumPopupDialogFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingRepository.getInstance().isPremium.observe(this, premium -> {
            if (Boolean.TRUE.equals(premium)) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Analytics.getInstance().logEvent("premium_popup_shown", null);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.fallback_ad_title)
                .setMessage(R.string.premium_popup_message)
                .setPositiveButton(R.string.learn_more, (dialog, which) -> {
                    Analytics.getInstance().logEvent("premium_upgrade_from_popup", null);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).showBackgroundImage();
                    }
                })
                .setNegativeButton(R.string.not_now, null)
                .create();
    }
}
