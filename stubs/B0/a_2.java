/*
 * Passes each destination change to androidx's ActionBarOnDestinationChangedListener, built from
 * the converted configuration.
 */
package B0;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;

import h1.j_2;

/**
 * Obfuscated androidx.navigation.ui.ActionBarOnDestinationChangedListener(activity, configuration), the
 * configuration in its R8 spelling h1.j_2: hands on to the real listener.
 */
public final class a_2 implements NavController.OnDestinationChangedListener {
    private final ActionBarOnDestinationChangedListener listener;

    public a_2(AppCompatActivity activity, j_2 configuration) {
        listener = new ActionBarOnDestinationChangedListener(activity, configuration.toAppBarConfiguration());
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        listener.onDestinationChanged(controller, destination, arguments);
    }
}
