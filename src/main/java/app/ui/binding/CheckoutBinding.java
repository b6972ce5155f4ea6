/*
 * Groups a checkout screen's views for ViewBinding; getRoot hands back coordinator, not the field
 * named root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class CheckoutBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout coordinator;
    /**
     * A LinearLayout kept separately from coordinator; getRoot does not return it.
     */
    public final LinearLayout root;
    public final ScrollView scrollView;
    public final ExtendedFloatingActionButton payButton;

    /**
     * Arguments come in the order root, scrollView, payButton, coordinator, which differs from the
     * field order, and each one is stored exactly as given.
     */
    public CheckoutBinding(
            LinearLayout root,
            ScrollView scrollView,
            ExtendedFloatingActionButton payButton,
            CoordinatorLayout coordinator) {
        this.root = root;
        this.scrollView = scrollView;
        this.payButton = payButton;
        this.coordinator = coordinator;
    }

    /** The screen's root: the coordinator around the scrolling column and the pay button. */
    @Override
    public CoordinatorLayout getRoot() {
        return coordinator;
    }
}
