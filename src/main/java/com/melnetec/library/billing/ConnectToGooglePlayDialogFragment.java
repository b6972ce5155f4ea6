/*
 * Dialog fragment built from an inflated layout, a title and negative and positive buttons, which
 * watches the billing repository's connected LiveData while it exists. onCreateDialog wires the
 * layout's cancel view, the show listener and that observer to callbacks holding this fragment.
 * setLoading ties the progress bar and the positive button to one flag, reset on every resume.
 * show refuses to add a second copy under the class's own tag.
 */
package com.melnetec.library.billing;

import app.billing.BillingManager;
import app.billing.ConnectToGooglePlayCallback;
import app.billing.DialogCancelListener;
import app.billing.DialogShowListener;
import app.billing.ObserverWrapper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import config.AppConfig;

import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;

import androidx.appcompat.app.AlertDialog;
import h.h_2;

import provider.AppDatabaseProvider;

import dialogs.DialogBuilder;

import java.util.Objects;

public class ConnectToGooglePlayDialogFragment extends DialogFragment {

    public final AppConfig billingRepo;
    public final FragmentManager billingFragmentManager;
    public final ProductSelectionView productSelectionView;

    public ConnectToGooglePlayDialogFragment(AppConfig billingRepo, FragmentManager billingFragmentManager, ProductSelectionView productSelectionView) {
        super();
        this.billingRepo = billingRepo;
        this.billingFragmentManager = billingFragmentManager;
        this.productSelectionView = productSelectionView;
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
        // Without an activity the layout is never inflated, so the dialog gets no custom view and
        // no cancel click handler.
        if(activity != null && (layoutInflater = activity.getLayoutInflater()) != null) {
            dialogView = layoutInflater.inflate(2131492921, null);
        }

        TextView dialogCancelButton = null;
        if(dialogView != null) {
            dialogCancelButton = (TextView)dialogView.findViewById(2131296444);
        }
        if(dialogCancelButton != null) {
            AppDatabaseProvider.setOnClick(dialogCancelButton, new ConnectToGooglePlayCallback(this, 0));
        }
        // The title and the custom view are written straight into the builder's params object
        // rather than through setters.
        DialogBuilder builder = new DialogBuilder(this.requireContext());
        ((h_2)builder.params).title = ((h_2)builder.params).context.getText(2131951717);
        ((h_2)builder.params).view = dialogView;
        builder.setNegativeButton(2131951688, new DialogCancelListener(0));
        builder.setPositiveButton(2131952005, new DialogCancelListener(1));
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, 0));

        // Observers are removed before one is re-added because onCreateDialog can run again for
        // the same fragment. With the fragment as lifecycle owner, LiveData also drops the
        // observer when the fragment is destroyed.
        BillingManager billingManager = this.billingRepo;
        (billingManager.connected).removeObservers(this);
        LiveData connectedData = billingManager.connected;
        ConnectToGooglePlayCallback callback = new ConnectToGooglePlayCallback(this, 1);
        connectedData.observe(this, new ObserverWrapper(1, callback));
        return dialog;
    }

    // Skips showing when a dialog with this tag is already attached.
    @Override
    public final void show(FragmentManager manager, String tag) {
        // The duplicate check applies only to this exact tag; any other tag, including null, which
        // Objects.equals accepts, always shows. For example, a second show with this tag while the
        // first copy is still attached returns without adding anything.
        if(Objects.equals(tag, "com.melnetec.library.billing.ConnectToGooglePlayDialogFragment")) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if(fragment != null) {
                return;
            }
        }
        super.show(manager, tag);
    }

    /**
     * Nothing changes until the dialog exists. True makes the bar VISIBLE (0) and disables button
     * -1, DialogInterface.BUTTON_POSITIVE; false hides the bar with GONE (8) and re-enables that
     * button.
     */
    public final void setLoading(boolean isLoading) {
        ProgressBar progressView = null;
        if(getDialog() != null) {
            progressView = getDialog().findViewById(2131296445);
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
}
