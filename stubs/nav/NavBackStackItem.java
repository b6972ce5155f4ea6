package nav;

import android.os.Bundle;

/** Obfuscated androidx.navigation.NavBackStackEntry (its destination and arguments), as LambdaDispatcher's default case reads it. */
public final class NavBackStackItem {
    public final NavEntry destination;
    public final Bundle arguments;

    public NavBackStackItem(NavEntry destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
