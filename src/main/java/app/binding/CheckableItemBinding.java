/*
 * Binds a checkable row, a LinearLayout holding a checkbox and a title text, either from views
 * passed to the constructor or by looking both children up under an already inflated root in bind.
 * The container doubles as the root.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.z1_2;
import com.melnetec.poetrymagnets.R;

import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
    
    public final CheckBox checkBox;
    
    
    public final LinearLayout container;
    
    
    public final TextView textView;
    
    public CheckableItemBinding(
     CheckBox checkBox,
     LinearLayout container,
     TextView textView) {
        this.checkBox = checkBox;
        this.container = container;
        this.textView = textView;
        // root is the same object as container, so getRoot and container always refer to one view.
        this.root = container;
    }

    /** The row's root view: the container itself. */
    public final LinearLayout root;

    /** Looks up the row's views in an inflated row layout (root LinearLayout, checkbox, title). */
    public static CheckableItemBinding bind(View rootView) {
        CheckBox checkBox = (CheckBox) z1_2.n(rootView, R.id.item_checkbox);
        TextView textView = (TextView) z1_2.n(rootView, R.id.item_title);
        // Both lookups run before this check, so a layout missing either child fails here rather
        // than later when a field is used.
        if (checkBox == null || textView == null) {
            // If the checkbox is missing, its id is the one named even when the title is also
            // missing, so the message reports only one absent view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(checkBox == null ? R.id.item_checkbox : R.id.item_title));
        }
        // The cast assumes the row's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new CheckableItemBinding(checkBox, (LinearLayout) rootView, textView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
