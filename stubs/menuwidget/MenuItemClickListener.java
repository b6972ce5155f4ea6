package menuwidget;

/**
 * appcompat's Toolbar.OnMenuItemClickListener as R8 merged it into ads.launcher.MultiDelegate; the
 * project calls none of its methods, so none are declared.
 */
public interface MenuItemClickListener {
}
