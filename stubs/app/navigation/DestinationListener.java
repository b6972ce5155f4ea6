package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * androidx.navigation.NavController.OnDestinationChangedListener as the decompiled code implements it
 * (the destination arrives as a NavEntry): the real callback is bridged to that form.
 */
public interface DestinationListener extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(NavController controller, NavEntry entry, Bundle arguments);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(controller, new NavEntry(destination), arguments);
    }
}
