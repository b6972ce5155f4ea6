/*
 * Any navigator name not registered falls back to one whose destinations can be created but not
 * navigated to or popped, while graphs get NavGraphNavigator.
 */
package x0;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

/**
 * Obfuscated name of navigation's NavDeepLinkBuilder.PermissiveNavigatorProvider (private there): a
 * NavigatorProvider that inflates any destination type of a graph, so a deep link can be built outside
 * a NavController.
 */
public final class v_2 extends NavigatorProvider {
    private final Navigator<NavDestination> destNavigator = new Navigator<NavDestination>() {
        @Override
        public NavDestination createDestination() {
            return new NavDestination("permissive");
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions,
                Navigator.Extras navigatorExtras) {
            throw new IllegalStateException("navigate is not supported");
        }

        @Override
        public boolean popBackStack() {
            throw new IllegalStateException("popBackStack is not supported");
        }
    };

    public v_2() {
        addNavigator(new NavGraphNavigator(this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Navigator<?>> T getNavigator(String name) {
        try {
            return super.getNavigator(name);
        } catch (IllegalStateException e) {
            return (T) destNavigator;
        }
    }
}
