/*
 * Gives typed access to the inflated premium_overview layout. inflate finds the upgrade button,
 * the scroll view and the content column by id and hands them with the root to the private
 * constructor. getRoot returns that root for the caller to attach.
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

/** View binding of premium_overview: the features (content in scrollView) and the upgrade button. */
public final class PremiumOverviewBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final ExtendedFloatingActionButton btnUpgrade;
    public final NestedScrollView scrollView;
    public final LinearLayout content;

    private PremiumOverviewBinding(CoordinatorLayout rootView, ExtendedFloatingActionButton btnUpgrade,
            NestedScrollView scrollView, LinearLayout content) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.scrollView = scrollView;
        this.content = content;
    }

    public static PremiumOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium_overview, parent, attachToParent);
        // The field names differ from the ids: btnUpgrade comes from premium_upgrade_fab and
        // content from premium_upgrade_content. The cast needs attachToParent false and a
        // CoordinatorLayout root.
        return new PremiumOverviewBinding((CoordinatorLayout) root, root.findViewById(R.id.premium_upgrade_fab),
                root.findViewById(R.id.premium_upgrade_scroll), root.findViewById(R.id.premium_upgrade_content));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
