package app.paging;

import com.google.android.material.snackbar.Snackbar;
import com.melnetec.poetrymagnets.activity.MainActivity;

/**
 * MainActivity's snackbar host (its viewHelper): the snackbar on screen and the destinations it
 * may stay on (null: all); NavDestinationChangedListener dismisses it elsewhere.
 */
public final class PagingFlow {
    public final MainActivity activity;
    public Snackbar currentSnackbar;
    public int[] destinationIds;

    public PagingFlow(MainActivity activity) {
        this.activity = activity;
    }
}
