package snackbar;

import com.google.android.material.snackbar.Snackbar;

/** A snackbar built from an ActionRequest, with the destinations it may stay on (null: all). */
public final class AppSnackbar {
    public final Snackbar snackbar;
    public final int[] destinationIds;

    public AppSnackbar(Snackbar snackbar, int[] destinationIds) {
        this.snackbar = snackbar;
        this.destinationIds = destinationIds;
    }

    public void show() {
        snackbar.show();
    }
}
