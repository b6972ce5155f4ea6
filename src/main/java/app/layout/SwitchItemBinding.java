/*
 * Inflates the item_switch layout without attaching it and looks up its switch. It returns both as
 * a binding whose root is the layout's LinearLayout.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.melnetec.poetrymagnets.R;

import androidx.viewbinding.ViewBinding;

/** Views of a list row holding one switch (layout item_switch). */
public final class SwitchItemBinding implements ViewBinding {
    public final LinearLayout container;
    public final SwitchCompat switchView;

    public SwitchItemBinding(LinearLayout container, SwitchCompat switchView) {
        this.container = container;
        this.switchView = switchView;
    }

    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the list adds the row
        // itself.
        View root = inflater.inflate(R.layout.item_switch, parent, false);
        SwitchCompat switchView = root.findViewById(R.id.item_switch);
        // A layout lacking the switch fails here, naming the missing id's resource, rather than
        // later when the switch is used.
        if (switchView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.item_switch));
        }
        return new SwitchItemBinding((LinearLayout) root, switchView);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
