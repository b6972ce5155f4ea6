/*
 * Dialog fragment with an inflated layout, a title and two buttons that observes the billing
 * repository's purchases LiveData while it exists. Its loading state toggles a progress bar and
 * the positive button together. onLoadResult either starts the purchase flow and closes the
 * dialog, or returns it to idle, logging an analytics event in both cases.
 */
package com.melnetec.library.billing;

import app.billing.BillingManager;
import app.billing.CallbackWrapper;
import app.billing.DialogCancelListener;
import app.billing.DialogShowListener;
import app.billing.LoadSkusCallback;
import billing.PremiumHelper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import config.AppConfig;

import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;

import androidx.appcompat.app.AlertDialog;
import h.h_2;

import analytics.Analytics;

import dialogs.DialogBuilder;

public final class LoadSkusDialogFragment extends DialogFragment {

    public final AppConfig billingRepo;
    public final PremiumHelper premiumHelper;

    public LoadSkusDialogFragment(AppConfig billingRepo, PremiumHelper premiumHelper) {
        super();
        this.billingRepo = billingRepo;
        this.premiumHelper = premiumHelper;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.setLoading(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        Activity activity = this.getActivity();
        View dialogView = null;
        LayoutInflater layoutInflater;
        if(activity != null && (layoutInflater = activity.getLayoutInflater()) != null) {
            // With no activity, the dialog is built without a custom view.
            dialogView = layoutInflater.inflate(2131492922, null);
        }

        DialogBuilder builder = new DialogBuilder(this.requireContext());
        ((h_2)builder.params).title = ((h_2)builder.params).context.getText(2131951811);
        ((h_2)builder.params).view = dialogView;
        builder.setNegativeButton(2131951688, new DialogCancelListener(2));
        builder.setPositiveButton(2131952005, new DialogCancelListener(1));
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, 1));

        // Existing observers are cleared first, so a repeated onCreateDialog leaves a single
        // observer for this owner.
        BillingManager billingManager = this.billingRepo;
        billingManager.purchases.removeObservers(this);
        LiveData purchasesData = billingManager.purchases;
        LoadSkusCallback callback = new LoadSkusCallback(this, 0);
        purchasesData.observe(this, new CallbackWrapper(0, callback));
        return dialog;
    }

    public final void setLoading(boolean isLoading) {
        ProgressBar progressView = null;
        // Nothing changes until the dialog exists. True makes the bar VISIBLE (0) and disables
        // button -1, DialogInterface.BUTTON_POSITIVE; false hides it with GONE (8) and re-enables
        // that button.
        if(getDialog() != null) {
            progressView = getDialog().findViewById(2131296644);
        }
        if(progressView != null) {
            progressView.setVisibility(isLoading? 0: 8);
        }
        AlertDialog dialog = null;
        if(getDialog() instanceof AlertDialog) {
            dialog = (AlertDialog)getDialog();
        }
        View positiveButton = null;
        if(dialog != null) {
            positiveButton = dialog.getButton(-1);
        }
        if(positiveButton != null) {
            positiveButton.setEnabled(!isLoading);
        }
    }

    public final void onLoadResult(boolean skusLoaded) {
        if(skusLoaded) {
            ((ProductSelectionView)this.premiumHelper).launchPurchase();
            this.dismiss();
            // Events carry only a name; the parameter bundle is null.
            Analytics.getInstance().logEvent("dialog_load_sku_success", null);
        }
        else {
            // On failure the dialog stays open, with the bar hidden and the positive button
            // enabled again.
            this.setLoading(false);
            Analytics.getInstance().logEvent("dialog_load_sku_fail", null);
        }
    }
}
