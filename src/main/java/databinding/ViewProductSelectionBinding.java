/*
 * Holds the five views of the plan picker as public final fields. Unlike the other bindings it
 * neither inflates nor keeps a root, so its creator finds the views itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** Views of the plan picker (layout view_product_selection, merged into ProductSelectionView). */
public final class ViewProductSelectionBinding {
    public final TextView header;
    public final ScrollView scrollView;
    public final LinearLayout productsLayout;
    public final View bottomAppBar;
    public final Button buyButton;

    /**
     * Arguments must come in field order and are stored as given, so a null argument stays null in
     * its field.
     */
    public ViewProductSelectionBinding(TextView header, ScrollView scrollView, LinearLayout productsLayout,
            View bottomAppBar, Button buyButton) {
        this.header = header;
        this.scrollView = scrollView;
        this.productsLayout = productsLayout;
        this.bottomAppBar = bottomAppBar;
        this.buyButton = buyButton;
    }
}
