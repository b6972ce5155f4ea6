/*
 * Holds a row's root view and its labelText view; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelItemBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final TextView labelText;

    public LabelItemBinding(View rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
