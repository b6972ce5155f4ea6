/*
 * Wraps the ProductSelectionView at the root of layout fragment_product_selection; getRoot and
 * getProductSelectionView both return that same object.
 */
package app.ui.binding;

import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;

public final class ProductSelectionBinding implements androidx.viewbinding.ViewBinding {
    public final ProductSelectionView root;

    public ProductSelectionBinding(ProductSelectionView root) {
        this.root = root;
    }

    public static ProductSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The inflated view is cast to ProductSelectionView, so the layout's root must be one or
        // the cast throws.
        return new ProductSelectionBinding((ProductSelectionView) inflater.inflate(com.melnetec.poetrymagnets.R.layout.fragment_product_selection, parent, attachToParent));
    }

    @Override
    public ProductSelectionView getRoot() {
        return root;
    }

    public ProductSelectionView getProductSelectionView() {
        return root;
    }
}
