/*
 * Gives typed access to the inflated fragment_premium_upgrade layout. inflate finds the upgrade
 * button, the scroll view and the content column by id and passes them with the root to the
 * private constructor. A screen then reaches them through the fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melnetec.poetrymagnets.R;

/** View binding of fragment_premium_upgrade: the features list (layout in scrollView) and the upgrade button (fab). */
public final class FragmentPremiumUpgradeBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final ExtendedFloatingActionButton fab;
    public final NestedScrollView scrollView;
    public final LinearLayout layout;

    private FragmentPremiumUpgradeBinding(CoordinatorLayout rootView, ExtendedFloatingActionButton fab,
            NestedScrollView scrollView, LinearLayout layout) {
        this.rootView = rootView;
        this.fab = fab;
        this.scrollView = scrollView;
        this.layout = layout;
    }

    public static FragmentPremiumUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_premium_upgrade, parent, attachToParent);
        // The root is cast to CoordinatorLayout, so the layout's root must be one and
        // attachToParent must be false. PremiumOverviewBinding looks up the same three ids, but
        // each lookup searches only its own inflated tree.
        return new FragmentPremiumUpgradeBinding((CoordinatorLayout) root, root.findViewById(R.id.premium_upgrade_fab),
                root.findViewById(R.id.premium_upgrade_scroll), root.findViewById(R.id.premium_upgrade_content));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
