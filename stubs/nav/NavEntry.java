package nav;

import android.os.Bundle;

import androidx.navigation.NavDestination;

/**
 * Obfuscated androidx.navigation.NavDestination as the navigation library's own lambdas that R8 merged into
 * app.billing.LambdaDispatcher (cases 28 and default; nothing in the app builds them) name it: parent = the
 * enclosing graph entry, addDefaultArguments = addInDefaultArgs, SENTINEL = the unset id (0).
 */
public class NavEntry extends NavDestination {
    public static final int SENTINEL = 0;

    public NavEntry parent;

    public NavEntry(String navigatorName) {
        super(navigatorName);
    }

    public Bundle addDefaultArguments(Bundle arguments) {
        return addInDefaultArgs(arguments);
    }
}
