/*
 * Bottom sheet that edits the style of the poem on screen through the current* preferences.
 * onAttach adds CurrentPoemColorsPreferenceFragment into the R.id.root container. That child
 * listens to the default shared preferences while it is started and dismisses this sheet when one
 * of the style keys changes. onDismiss then calls PoemEditorTools.applyCurrentStyle on the parent
 * PoemFragment, so a style change closes the sheet and shows the new style on the poem. onStart
 * expands the sheet and lets its height follow its content.
 */
package com.melnetec.poetrymagnets.view.poem;

import app.data.ValueSupplier;

import common.FragmentActions;

import androidx.preference.PreferenceManager;

import app.billing.ActionHandler;
import app.billing.CallbackWrapper;

import ui.DialogButtonHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.R;
import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.poem.PoemCallbacks;
import app.poem.PoemStyleColorsPreferenceListener;

import app.magnets.AppPrefs;

import helpers.ViewStateHelper;

import database.AppDatabaseProvider;

import util.PreferenceSetup;

/**
 * Allows the user to set options which affect the style of the current poem currently displayed:
 * controls color, background image/color, magnet text/background color, etc.
 */
public final class PoemStyleDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentFactory fragmentFactory = this.getChildFragmentManager().getFragmentFactory();
        // The child is created by class name through the child manager's FragmentFactory, using
        // the context's class loader.
        Fragment colorsFragment = fragmentFactory.instantiate(context.getClassLoader(), CurrentPoemColorsPreferenceFragment.class.getName());
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The R.id.root container has to exist in the dialog_poem_style layout that onCreateView
        // inflates.
        transaction.add(R.id.root, colorsFragment, null);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_poem_style, container);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return (FrameLayout) view;
    }

    /** The poem takes the style the sheet left in the current* preferences, and shows it. */
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a PoemFragment parent gets the style applied; under any other parent the sheet just
        // closes.
        if (this.getParentFragment() instanceof PoemFragment) {
            app.poem.PoemEditorTools.applyCurrentStyle((PoemFragment) this.getParentFragment());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DialogButtonHelper.configureWindow(window, 0, false, 0, true);
            }
        }

        // Open the sheet fully and let it wrap its content.
        Dialog sheetDialog = this.getDialog();
        if (sheetDialog != null) {
            View bottomSheetView = sheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetView != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetView);
                behavior.setSkipCollapsed(true);
                // 3 is BottomSheetBehavior.STATE_EXPANDED. Because skipCollapsed is set, dragging
                // the sheet down hides it instead of stopping at the collapsed height.
                behavior.setState(3);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and requestLayout makes the new
                // height take effect.
                bottomSheetView.getLayoutParams().height = -2;
                bottomSheetView.requestLayout();
            }
        }
    }

    /**
     * Preference screen from R.xml.current_poem_prefs that wires the current* colour, background
     * image, automatic text colour and default-style entries, and turns a relevant preference
     * change into closing the parent sheet.
     */
    public static final class CurrentPoemColorsPreferenceFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Taken from AppDatabaseProvider.isEnabled() on construction; it decides whether switching
         * automatic text colour on closes the sheet.
         */
        public boolean automaticTextColor;

        public CurrentPoemColorsPreferenceFragment() {
            this.automaticTextColor = AppDatabaseProvider.isEnabled();
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            PreferenceManager preferenceManager = this.getPreferenceManager();
            if (preferenceManager == null) {
                // getPreferenceManager returns null before super.onCreate has run.
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            this.setPreferenceScreen(preferenceManager.inflateFromResource(this.requireContext(), R.xml.current_poem_prefs, this.getPreferenceManager().getPreferenceScreen()));
            PreferenceSetup.setupColorPreference(this, "currentCanvasControlsColor", false, new ValueSupplier(11), new PoemCallbacks(9));
            // Each lookup may return null, and an entry that is not found simply gets no click
            // listener.
            Preference backgroundImagePreference = (PelbeRenImagePreference) PreferenceSetup.findLockablePreference(this, "currentCanvasCroppedBgImageFileName");
            if (backgroundImagePreference != null) {
                backgroundImagePreference.setOnPreferenceClickListener(new PoemStyleColorsPreferenceListener(this, 0));
            }
            PreferenceSetup.setupColorPreference(this, "currentMagnetBackgroundColor", true, new ValueSupplier(12), new PoemCallbacks(10));
            PreferenceSetup.setupColorPreference(this, "currentMagnetTextColor", true, new ValueSupplier(13), new PoemCallbacks(11));
            Preference automaticTextColorPreference = (SwitchPreference) PreferenceSetup.findLockablePreference(this, "currentAutomaticallySetMagnetTextColor");
            if (automaticTextColorPreference != null) {
                automaticTextColorPreference.setOnPreferenceClickListener(new ActionHandler(this, 19, automaticTextColorPreference));
            }
            Preference useAsDefaultPreference = PreferenceSetup.findLockablePreference(this, "useCurrentStyleAsDefault");
            if (useAsDefaultPreference != null) {
                useAsDefaultPreference.setOnPreferenceClickListener(new PoemStyleColorsPreferenceListener(this, 1));
            }
            Preference resetPreference = this.findPreference("resetToDefaultStyle");
            if (resetPreference != null) {
                resetPreference.setOnPreferenceClickListener(new PoemStyleColorsPreferenceListener(this, 2));
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LiveData enabledState = AppDatabaseProvider.getInstance().getEnabledState();
            FragmentActions onEnabledChanged = new FragmentActions(9, this);
            // The observer is tied to this fragment's lifecycle, so it stops receiving updates
            // when the fragment is destroyed.
            enabledState.observe(this, new CallbackWrapper(5, onEnabledChanged));
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // A null key, which SharedPreferences reports on newer Android versions when the file
            // is cleared, is ignored.
            if (key != null) {
                switch (key) {
                    case "currentCanvasControlsColor":
                        // Changing the controls or magnet background colour closes the sheet at
                        // once, and the sheet's onDismiss then applies the style.
                        this.notifyParentStyleChanged();
                        break;
                    case "currentMagnetBackgroundColor":
                        this.notifyParentStyleChanged();
                        break;
                    case "currentAutomaticallySetMagnetTextColor":
                        // The stored current flag falls back to
                        // defaultAutomaticallySetMagnetTextColor, then to true. The sheet closes
                        // only when the flag ends up on and automaticTextColor is true, so
                        // switching it off keeps the sheet open.
                        if (AppPrefs.getPrefs().getBoolean("currentAutomaticallySetMagnetTextColor", AppPrefs.getPrefs().getBoolean("defaultAutomaticallySetMagnetTextColor", true)) && this.automaticTextColor) {
                            this.notifyParentStyleChanged();
                        }
                        break;
                    case "currentMagnetTextColor": {
                        TwoStatePreference preference = (SwitchPreference) this.findPreference("currentAutomaticallySetMagnetTextColor");
                        if (preference != null) {
                            // Picking a text colour by hand turns the automatic switch off. If the
                            // switch persists to these preferences, the resulting callback for its
                            // key reads false and does not close the sheet a second time.
                            preference.setChecked(false);
                        }
                        this.notifyParentStyleChanged();
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        @Override
        public void onStart() {
            Context context = ViewStateHelper.contextOf(this);
            // The listener is registered before super.onStart and removed before super.onStop, so
            // changes are heard only while the fragment is started.
            PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this);
            super.onStart();
        }

        @Override
        public void onStop() {
            Context context = ViewStateHelper.contextOf(this);
            PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(this);
            super.onStop();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            RecyclerView it = (RecyclerView) view.findViewById(R.id.recycler_view);
            if (it != null) {
                // With clipToPadding off, list items scroll through the padding area instead of
                // being cut off at its edge.
                it.setClipToPadding(false);
            }

            if (it != null) {
                int val = c_2.o(8);
                // The value from c_2.o(8) pads all four sides.
                it.setPadding(val, val, val, val);
            }
        }

        /**
         * This notifies only by closing the enclosing PoemStyleDialogFragment, whose onDismiss
         * applies the style; under any other parent nothing happens.
         */
        public void notifyParentStyleChanged() {
            Fragment parentFragment = this.getParentFragment();
            BottomSheetDialogFragment fragment;
            if (parentFragment instanceof PoemStyleDialogFragment) {
                fragment = (PoemStyleDialogFragment) parentFragment;
            } else {
                fragment = null;
            }
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }
}
