package D3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.melnetec.poetrymagnets.activity.MainActivity;

/**
 * Runnable lambda (fab, activity, activity, snackbar, kind 5) posted by MainActivity.showSnackbar:
 * once the bars are laid out, a snackbar with no anchor of its own is placed above the extended FAB,
 * or above the bottom navigation when the FAB is hidden.
 */
public final class b_2 implements Runnable {
    private final View fab;
    private final MainActivity activity;
    private final Snackbar snackbar;

    public b_2(View fab, MainActivity activity, MainActivity sameActivity, Snackbar snackbar, int kind) {
        this.fab = fab;
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        if (snackbar.getAnchorView() != null) {
            return;
        }
        View bottomNavigation = (View) activity.getBinding().D_3;
        if (fab.isShown()) {
            snackbar.setAnchorView(fab);
        } else if (bottomNavigation.isShown()) {
            snackbar.setAnchorView(bottomNavigation);
        }
    }
}
