package nav;

/** Obfuscated androidx.navigation.NavGraph (a destination holding others), as LambdaDispatcher case 28 names it. */
public class NavParentEntry extends NavEntry {
    public static final int SENTINEL = 0;

    public NavParentEntry(String navigatorName) {
        super(navigatorName);
    }
}
