/*
 * Holds an item's root view, two icons, a word label and a ZalsaRioView. The constructor stores
 * the root in both rootView and root, so getRoot and the root field give the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnetec.poetrymagnets.view.poem.ZalsaRioView;

public final class ZalsaRioItemBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView wordText;
    public final ZalsaRioView magnetView;

    public ZalsaRioItemBinding(
            View rootView,
            ImageView leftIcon,
            ImageView rightIcon,
            TextView wordText,
            ZalsaRioView magnetView) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.wordText = wordText;
        this.magnetView = magnetView;
        // root is final and assigned only here; it is declared below the constructor, which Java
        // allows.
        this.root = rootView;
    }

    /** The prompt's root view, as the gesture listener reads it. */
    public final View root;

    @Override
    public View getRoot() {
        return rootView;
    }
}
