/*
 * Holds the root view of a list header row so that ViewBinding callers can get it back through
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class HeaderItemBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;

    public HeaderItemBinding(
            View rootView,
            TextView titleText,
            ImageView arrowImage,
            TextView wordCountText) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
