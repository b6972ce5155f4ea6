package widget;

/** A menu-item listener interface R8 merged into the handler group (appcompat's); the project calls none of its methods. */
public interface MenuActionListener extends menuwidget.ActionMenuItemListener {
}
