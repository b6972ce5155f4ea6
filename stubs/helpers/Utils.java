package helpers;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import i4.n_2;

/**
 * R8-merged helpers: forException(e) = Tasks.forException (the tasks stand-in's i4.n_2, failed with e),
 * logPing(...) = GMA ping logging (the Google Mobile Ads stand-in sends no pings),
 * selectDestination(item, navController) = NavigationUI.onNavDestinationSelected.
 */
public final class Utils {
    private Utils() {
    }

    public static n_2 forException(Exception exception) {
        n_2 task = new n_2();
        task.trySetException(exception);
        return task;
    }

    @SafeVarargs
    public static void logPing(Object reporter, String action, android.util.Pair<String, String>... parameters) {
    }

    public static boolean selectDestination(MenuItem item, Object navController) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) navController);
    }
}
