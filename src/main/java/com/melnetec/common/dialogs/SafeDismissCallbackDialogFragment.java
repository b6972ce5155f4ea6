/*
 * Dialog fragment that runs a supplied action when its dialog is dismissed, but only for a real
 * dismissal. Two flags decide this: dismissCallbackPending starts true and is cleared in
 * onDestroyView when teardown has another cause, and callbackEnabled must also still be true when
 * onDismiss runs. The no-argument constructor falls back to a ValueSupplier built with 2.
 */
package com.melnetec.common.dialogs;

import app.data.ValueSupplier;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import functions.CoroutineAction;

public abstract class SafeDismissCallbackDialogFragment extends DialogFragment {

    public boolean dismissCallbackPending;
    public final CoroutineAction onDismissCallback;
    public boolean callbackEnabled;

    public SafeDismissCallbackDialogFragment() {
        this(new ValueSupplier(2));
    }

    public SafeDismissCallbackDialogFragment(CoroutineAction onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
        this.callbackEnabled = true;
        this.dismissCallbackPending = true;
    }

    // The callback is suppressed when the dialog goes away because of removal, finishing,
    // saved state or a configuration change rather than a real dismissal.
    @Override
    public final void onDestroyView() {
        Fragment parentFragment = this.getParentFragment();
        // Removal of either this fragment or its parent clears the flag; failing that, a finishing
        // activity does.
        if((parentFragment == null || !parentFragment.isRemoving()) && !this.isRemoving()) {
            Activity activity = this.getActivity();
            if(activity != null && activity.isFinishing()) {
                this.dismissCallbackPending = false;
            }
        }
        else {
            this.dismissCallbackPending = false;
        }

        if(!this.getParentFragmentManager().isStateSaved()) {
            Activity activity = this.getActivity();
            if(activity != null && activity.isChangingConfigurations()) {
                this.dismissCallbackPending = false;
            }
        }
        else {
            this.dismissCallbackPending = false;
        }

        // The flag is settled before super.onDestroyView(), which dismisses the dialog and can
        // reach onDismiss, so the check there sees the final value.
        super.onDestroyView();
    }

    /** Dismisses the dialog, also after the host's state was saved (the dismissal then happens on its return). */
    public final void safeDismiss() {
        // Nothing happens when the fragment is not added. Otherwise saved state picks the variant,
        // since a plain dismiss commits a transaction that fails once state is saved.
        if(this.isAdded() && this.getParentFragmentManager().isStateSaved()) {
            this.dismissAllowingStateLoss();
        }
        else if(this.isAdded()) {
            this.dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if(this.callbackEnabled && this.dismissCallbackPending) {
            this.onDismissCallback.invoke();
        }

        super.onDismiss(dialog);
    }
}
