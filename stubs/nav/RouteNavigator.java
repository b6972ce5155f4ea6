package nav;

import android.os.Bundle;

/** Obfuscated androidx.navigation.Navigator (navigate, and its state that makes back-stack entries), as LambdaDispatcher's default case calls it. */
public abstract class RouteNavigator {
    /** Obfuscated androidx.navigation.NavigatorState. */
    public interface State {
        NavBackStackItem createEntry(NavEntry destination, Bundle arguments);
    }

    public abstract NavEntry navigate(NavEntry destination, Bundle arguments, NavigationOptions options);

    public abstract State getState();
}
