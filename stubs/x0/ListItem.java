package x0;

/** Obfuscated androidx.navigation.NavBackStackEntry as the navigation state's merged pop lambda names it (compared by equals). */
public class ListItem {
}
