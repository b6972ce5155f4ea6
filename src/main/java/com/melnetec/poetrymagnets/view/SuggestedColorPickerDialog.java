/*
 * Extends the library color picker so that, when at least three suggested colors are passed, the
 * picker opens with them as presets, a different title and a different neutral-button label. The
 * constructor fills a ColorPickerBuilder and keeps only the arguments of the dialog it builds.
 * onStart then swaps the click handler of the neutral button, under the same three-color check.
 * The listener override also keeps the listener in selectedPreference before handing it to the
 * base class.
 */
package com.melnetec.poetrymagnets.view;

import app.data.ResultMapper;

import app.ui.items.ListItemClickHandler;

import android.app.Dialog;
import android.view.View;

import colors.ColorPickerBuilder;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import androidx.appcompat.app.AlertDialog;

import functions.Callback;

/**
 * Color picker with optional suggested colors
 */
public final class SuggestedColorPickerDialog extends ColorPickerDialog {

    public final int initialColor;
    public final int[] suggestedColors;

    public ColorPickerDialogListener selectedPreference;

    public Callback colorPickerAction;

    public SuggestedColorPickerDialog(final int[] suggestedColors, final int currentColor) {
        initialColor = currentColor;
        this.suggestedColors = suggestedColors;

        colorPickerAction = new ResultMapper(28);

        final ColorPickerBuilder builder = new ColorPickerBuilder();
        builder.color = currentColor;

        // Three or more colors switch on suggestion mode; null, an empty array or two colors leave
        // only the starting color set, e.g. {red, blue} falls back to the plain picker.
        if (suggestedColors != null && suggestedColors.length >= 3) {
            builder.titleRes = 2131952046;
            builder.presets = suggestedColors;
            builder.buttonTextRes = 2131951657;
        }

        // This instance reads the copied arguments when it is shown, the same way the builder's
        // own dialog would.
        setArguments(builder.build().getArguments());
    }

    @Override
    public final void setColorPickerDialogListener(final ColorPickerDialogListener preference) {
        // Kept in a field as well as passed on, so this class holds its own reference to the
        // listener.
        selectedPreference = preference;
        super.setColorPickerDialogListener(selectedPreference);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Replace the click handling of the neutral button when suggested colors are shown
        if (suggestedColors != null && suggestedColors.length >= 3) {
            final Dialog dialog = getDialog();
            final AlertDialog requiredDialog = (dialog instanceof AlertDialog) ? (AlertDialog) dialog
                    : null;
            final View customButton = (requiredDialog == null) ? null
                    : requiredDialog.getButton(-3);
            if (customButton != null)
                customButton.setOnClickListener(new ListItemClickHandler(9, this));
        }
    }
}
