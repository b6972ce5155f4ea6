/*
 * Holds the views of a products screen: four ProductView entries, the scroll view and its content
 * layout, a price label, a buy button, a progress bar and a bottom bar. No root is stored; getRoot
 * finds it through scrollView each time it is called.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnetec.poetrymagnets.view.premium.products.ProductView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ProductsScreenBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;
    public final ExtendedFloatingActionButton buyButton;
    public final ProgressBar progressBar;
    public final BottomAppBar bottomBar;
    public final TextView priceText;
    public final ProductView productA;
    public final ProductView productB;
    public final ProductView productC;
    public final ProductView productD;

    /**
     * Arguments arrive in the order productA, bottomBar, contentLayout, scrollView, productB,
     * productC, priceText, buyButton, progressBar, productD, which is not the field order.
     */
    public ProductsScreenBinding(
            ProductView productA,
            BottomAppBar bottomBar,
            LinearLayout contentLayout,
            ScrollView scrollView,
            ProductView productB,
            ProductView productC,
            TextView priceText,
            ExtendedFloatingActionButton buyButton,
            ProgressBar progressBar,
            ProductView productD) {
        this.productA = productA;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.productB = productB;
        this.productC = productC;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.progressBar = progressBar;
        this.productD = productD;
    }

    /** The screen's root: the layout around the scrolling products. */
    @Override
    public android.view.View getRoot() {
        // Returns whatever contains scrollView at the moment of the call, so the result depends on
        // scrollView being attached. Its parent is cast to View.
        return (android.view.View) scrollView.getParent();
    }
}
