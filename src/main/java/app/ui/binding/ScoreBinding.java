/*
 * Holds four TextViews of a score row and works out the root from titleText instead of storing it.
 */
package app.ui.binding;

import android.widget.TextView;

public final class ScoreBinding implements androidx.viewbinding.ViewBinding {
    public final TextView titleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView unitText;

    public ScoreBinding(
            TextView titleText,
            TextView valueText,
            TextView labelText,
            TextView unitText) {
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
    }

    /** The row's root: the layout holding the title's column. */
    @Override
    public android.view.View getRoot() {
        // Goes two levels up from titleText, so titleText must sit in a container inside the root.
        // The grandparent is cast to View.
        return (android.view.View) titleText.getParent().getParent();
    }
}
