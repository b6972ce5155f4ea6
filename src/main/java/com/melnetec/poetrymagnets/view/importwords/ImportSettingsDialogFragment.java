/*
 * Shows a bottom-sheet list of four on/off options for importing words and writes each toggle back
 * to shared preferences. onCreateDialog creates the adapter with this fragment as its callbacks,
 * opens the preferences file named by SharedPrefsNames, builds and pads the dialog list, then
 * submits four items whose checked state comes from AppPrefs. When a row is toggled, onItemChecked
 * stores the row's selected flag under the row's value string.
 */
package com.melnetec.poetrymagnets.view.importwords;

import support.DialogInsets;

import preferences.SharedPrefsNames;

import dialogs.DialogExtensions;

import app.magnets.AppPrefs;

import app.ui.adapter.WordListAdapter;

import app.ui.items.ListItem;
import app.ui.items.ListItemCallbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.list.DialogListExtKt;

import kotlin.collections.CollectionsKt;

/**
 * DialogFragment for choosing the settings used when importing words
 */
public class ImportSettingsDialogFragment extends DialogFragment implements ListItemCallbacks {

    public WordListAdapter importOptionsAdapter;
    public SharedPreferences defaultSharedPreferences;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The adapter and the preferences field are set first because onItemChecked writes through
        // defaultSharedPreferences as soon as a row is toggled.
        importOptionsAdapter = new WordListAdapter(requireContext(), this);
        defaultSharedPreferences = requireContext().getSharedPreferences(
                SharedPrefsNames.defaultName(requireContext()),
                Context.MODE_PRIVATE
        );
        final Context context = requireContext();
        final MaterialDialog dialog = new MaterialDialog(
                context,
                new BottomSheet(LayoutMode.WRAP_CONTENT)
        );

        dialog.title(2131951794, null);

        DialogListExtKt.customListAdapter(dialog, importOptionsAdapter, null);

        final View list = DialogListExtKt.getRecyclerView(dialog);
        list.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        // Side padding matches the dialog frame; bottom padding turns a dimension into whole
        // pixels by adding 0.5 and truncating, e.g. 20.6 becomes 21 and 20.4 becomes 20.
        list.setPadding(
                DialogInsets.framePadding(dialog),
                0,
                DialogInsets.framePadding(dialog),
                (int) (dialog.getContext().getResources().getDimension(2131165796) + 0.5f)
        );

        DialogExtensions.bind(dialog, null, 3);

        // Each item's third argument is the key that onItemChecked later writes under, and the
        // same key is read here for the checked state, which is true when the key is absent.
        importOptionsAdapter.differ.submitList(CollectionsKt.listOf(new ListItem[]{
                new ListItem(
                        1L,
                        this.getString(2131951796),
                        "importSeparateByNewline",
                        5, AppPrefs.getPrefs().getBoolean(
                        "importSeparateByNewline", true
                ),
                        1,
                        null,
                        392
                ),
                new ListItem(
                        2L,
                        this.getString(2131951798),
                        "importTrimPunctuation",
                        5, AppPrefs.getPrefs().getBoolean(
                        "importTrimPunctuation", true
                ),
                        2,
                        null,
                        392
                ),
                new ListItem(
                        3L,
                        this.getString(2131951795),
                        "importToLowercase",
                        5, AppPrefs.getPrefs().getBoolean(
                        "importToLowercase", true
                ),
                        3,
                        null,
                        392
                ),
                new ListItem(
                        4L,
                        this.getString(2131951797),
                        "importSkipDuplicates",
                        5, AppPrefs.getPrefs().getBoolean(
                        "importSkipDuplicates", true
                ),
                        4,
                        null,
                        392
                )
        }), null);

        dialog.show();
        return dialog;
    }

    @Override
    public final void onItemChecked(final ListItem suggestedItem) {
        // Null items are ignored; apply() queues the write without blocking the click.
        if (suggestedItem != null) {
            defaultSharedPreferences.edit().putBoolean(
                    String.valueOf(suggestedItem.value),
                    suggestedItem.selected
            ).apply();
        }
    }

    @Override
    public final void onItemAction(final ListItem suggestedItem) {
        // Unused
    }
}
