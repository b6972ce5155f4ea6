package nav;

/** Obfuscated androidx.navigation.NavOptions, as LambdaDispatcher's default case passes it on. */
public final class NavigationOptions {
}
