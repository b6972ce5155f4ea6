package nav;

/** Obfuscated androidx.navigation.AnimBuilder (the four navigation animations), as LambdaDispatcher case 28 sets it. */
public final class NavOptionsSpec {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
