/*
 * Shows a bottom-sheet dialog with two tappable layouts for sharing a poem as an image or as text,
 * keeps the choice in shareFormat and marks the matching layout as activated. onCreateDialog
 * builds the dialog, inflates the custom view, looks up both layouts, then applies either the
 * saved format or the current field value through setShareFormat. setShareFormat touches both
 * layouts, so it can only run after they are looked up. onSaveInstanceState writes the format out
 * so the choice survives the fragment being recreated.
 */
package com.melnetec.poetrymagnets.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.melnetec.poetrymagnets.R;

import sharing.DialogAction;
import sharing.ShareClickListener;
import sharing.ShareFormat;

import dialogs.DialogExtensions;

/**
 * DialogFragment for selecting whether to share poem as an image or as text
 */
public final class ShareAsDialogFragment extends DialogFragment {

    public ShareFormat shareFormat = ShareFormat.IMAGE;
    public LinearLayout shareAsImageLayout;
    public LinearLayout shareAsTextLayout;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The string is read back with ShareFormat.valueOf in onCreateDialog, so what is stored
        // here must match a constant's name.
        outState.putString("selectedShareFormat", shareFormat.toString());
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Context context = requireContext();
        final MaterialDialog dialog = new MaterialDialog(
                context, new BottomSheet(LayoutMode.WRAP_CONTENT)
        );

        dialog.title(2131952036, null);
        dialog.positiveButton(2131951659, null, new DialogAction(this, 0));
        dialog.negativeButton(2131951805, null, new DialogAction(this, 1));

        DialogCustomViewExtKt.customView(dialog, 2131492924, null, false, false, false, false);
        // getCustomView is null only when no custom view was installed, and every lookup below
        // would then fail, so the dialog stops here with an explicit error.
        final View content = dialog.getView().getContentLayout().getCustomView();
        if (content == null) {
            throw new IllegalStateException("You have not setup this dialog as a customView dialog.");
        }

        // Both layouts must be assigned before any setShareFormat call below, since that method
        // sets their activated state.
        shareAsImageLayout = content.findViewById(R.id.share_as_image_layout);
        shareAsTextLayout = content.findViewById(R.id.share_as_text_layout);

        // A saved string wins; otherwise the field's current value (IMAGE unless changed) is
        // applied, so the activated state is set even on the first show.
        if (savedInstanceState != null) {
            final String shareFormatString = savedInstanceState.getString("selectedShareFormat");
            if (shareFormatString != null) {
                // valueOf throws IllegalArgumentException if the saved string names no ShareFormat
                // constant.
                setShareFormat(ShareFormat.valueOf(shareFormatString));
            } else {
                setShareFormat(shareFormat);
            }
        } else {
            setShareFormat(shareFormat);
        }

        shareAsImageLayout.setOnClickListener(new ShareClickListener(this, 0));

        shareAsTextLayout.setOnClickListener(new ShareClickListener(this, 1));

        DialogExtensions.bind(dialog, null, 3);

        dialog.show();
        return dialog;
    }

    /**
     * At most one layout ends up activated: TEXT gives image false and text true, IMAGE gives the
     * reverse.
     */
    public final void setShareFormat(final ShareFormat shareFormat) {
        this.shareFormat = shareFormat;
        shareAsImageLayout.setActivated(shareFormat == ShareFormat.IMAGE);
        shareAsTextLayout.setActivated(this.shareFormat == ShareFormat.TEXT);
    }
}
