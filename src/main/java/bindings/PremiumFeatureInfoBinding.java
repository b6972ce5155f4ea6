/*
 * Holds the already-found views of one premium feature row. It has no inflate of its own, so
 * whoever creates it supplies the root and its three children.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of one premium feature row (layout view_premium_feature_info): icon, title, description. */
public final class PremiumFeatureInfoBinding implements ViewBinding {
    public final View root;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView titleText;

    public PremiumFeatureInfoBinding(View root, TextView descriptionText, ImageView iconImage, TextView titleText) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Gives the row's root view as the binding's root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
