/*
 * Holds the placeholder ad layout's views: its root, a MaterialButton and two TextViews, passed in
 * already found so callers can set the ad's texts and button directly; getRoot hands back that
 * root as ViewBinding requires.
 */
package adbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of the placeholder ad (layout view_placeholder_ad): its button and two texts. */
public final class PlaceholderAdBinding implements ViewBinding {
    public final View root;
    public final MaterialButton button;
    public final TextView primaryText;
    public final TextView secondaryText;

    public PlaceholderAdBinding(View root, MaterialButton button, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.button = button;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
