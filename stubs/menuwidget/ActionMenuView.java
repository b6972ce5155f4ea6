package menuwidget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * appcompat's ActionMenuView internals as the merged ads.launcher.MultiDelegate reaches them (private in
 * the library): c0 = its item-click listener, U = its menu-builder callback, S = its presenter.
 */
public class ActionMenuView {
    public ActionMenuItemListener c0;
    public MenuBuilder.Callback U;
    public OverflowPresenter S;
}
