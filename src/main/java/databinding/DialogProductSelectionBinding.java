/*
 * Gives typed access to the views of the inflated dialog_product_selection layout. inflate
 * inflates the layout, finds each child by id once and passes the views to the private
 * constructor. Callers then use the public fields instead of calling findViewById themselves.
 * getRoot returns the view that a caller adds to a parent or window when attachToParent is false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;

/** View binding of dialog_product_selection: the full-screen plan picker with its close button. */
public final class DialogProductSelectionBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageButton btnClose;
    public final ConstraintLayout container;
    public final LinearLayout dialogRoot;
    public final ProductSelectionView productSelectionView;

    private DialogProductSelectionBinding(ConstraintLayout rootView, ImageButton btnClose, ConstraintLayout container,
            LinearLayout dialogRoot, ProductSelectionView productSelectionView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.container = container;
        this.dialogRoot = dialogRoot;
        this.productSelectionView = productSelectionView;
    }

    /**
     * LayoutInflater returns the layout's own root only when attachToParent is false. When it is
     * true, it returns the parent, and the cast and the id lookups below then run on the parent.
     */
    public static DialogProductSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_product_selection, parent, attachToParent);
        // findViewById gives null for an id that is not in the tree, so a field whose id is
        // missing from the layout is null.
        return new DialogProductSelectionBinding((ConstraintLayout) root, root.findViewById(R.id.btn_close),
                root.findViewById(R.id.product_selection_container), root.findViewById(R.id.product_selection_dialog_root),
                root.findViewById(R.id.product_selection_view));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
