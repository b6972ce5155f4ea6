package app.ui.binding;

import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;

/**
 * Holds one ProductSelectionView as its root and nothing else.
 */
public final class ProductSelectionBinding implements androidx.viewbinding.ViewBinding {
    public final ProductSelectionView root;

    public ProductSelectionBinding(ProductSelectionView root) {
        this.root = root;
    }
}
