package actionbar;

/**
 * Obfuscated interface that R8 merged into ads.launcher.MultiDelegate (an appcompat ActionBar callback
 * role); the project calls none of its methods, so none are declared.
 */
public interface ActionBarDelegate {
}
