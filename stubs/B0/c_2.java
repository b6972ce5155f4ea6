/*
 * Checks every bar item that matches the new destination, skips floating-window destinations, and
 * removes itself once the weakly held bar is collected.
 */
package B0;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Obfuscated listener of androidx.navigation.ui.NavigationUI.setupWithNavController(NavigationBarView,
 * NavController): checks the bar's item matching the new destination, and unregisters once the bar is gone.
 */
public final class c_2 implements NavController.OnDestinationChangedListener {
    private final WeakReference<? extends NavigationBarView> weakReference;
    private final NavController navController;

    public c_2(WeakReference<? extends NavigationBarView> weakReference, NavController navController) {
        this.weakReference = weakReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationBarView view = weakReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        if (destination instanceof FloatingWindow) {
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (NavigationUI.matchDestination$navigation_ui_release(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
