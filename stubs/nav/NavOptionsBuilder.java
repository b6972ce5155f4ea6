package nav;

/** Obfuscated androidx.navigation.NavOptionsBuilder (animations, popUpTo), as LambdaDispatcher case 28 fills it. */
public final class NavOptionsBuilder {
    public final NavOptionsSpec options = new NavOptionsSpec();
    public int popUpToId = -1;
    public boolean popUpToInclusive;
}
