package nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/** Obfuscated androidx.navigation.NavController holder, as LambdaDispatcher case 28 reads it: controller's graph and current destination. */
public final class NavigationHost {
    /** The controller, read through the names the merged lambda uses. */
    public static final class Controller {
        private final NavController navController;

        public Controller(NavController navController) {
            this.navController = navController;
        }

        public NavGraph getGraph() {
            return navController.getGraph();
        }

        public NavEntry getCurrentDestination() {
            NavDestination destination = navController.getCurrentDestination();
            return destination instanceof NavEntry ? (NavEntry) destination : null;
        }
    }

    public final Controller controller;

    public NavigationHost(NavController navController) {
        this.controller = new Controller(navController);
    }
}
