/*
 * A preference row that shows only its title, in the material_dialog_title layout, and cannot be
 * clicked, so it can serve as a heading inside a preference list.
 */
package com.melnetec.poetrymagnets.view.poem;

import androidx.preference.PreferenceViewHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;

import com.melnetec.poetrymagnets.R;

public final class MaterialDialogTitlePreference extends Preference {

    public MaterialDialogTitlePreference(Context context) {
        this(context, null);
    }

    public MaterialDialogTitlePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.material_dialog_title);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View itemView = holder.itemView;
        // Clearing clickability stops the row from reacting to taps.
        itemView.setClickable(false);
        TextView it = itemView.findViewById(R.id.title);
        // If the layout has no view with R.id.title, the title is simply not shown.
        if(it != null) {
            it.setText(getTitle());
        }
    }
}
