package navhost;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Obfuscated androidx.navigation.fragment.FragmentNavigator internals, as FragmentCallback's default kind (a
 * navigation-library lambda R8 merged there) reads them: entries = the pending fragment operations (each
 * with its fragment tag), lookup = the back-stack entry to its lifecycle observer.
 */
public final class FragmentRegistry {
    public final ArrayList entries = new ArrayList();
    public final Function1 lookup;

    public FragmentRegistry(Function1 lookup) {
        this.lookup = lookup;
    }
}
