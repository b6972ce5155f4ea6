package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * androidx.appcompat.view.menu.MenuPresenter.Callback under the decompiled names (onMenuChanged =
 * onCloseMenu, onMenuOpened = onOpenSubMenu): a bridge, so the real menu presenters drive the
 * project's handlers.
 */
public interface MenuCallback extends MenuPresenter.Callback {
    void onMenuChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuBuilder subMenu);

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onMenuChanged(menu, allMenusAreClosing);
    }

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return onMenuOpened(subMenu);
    }
}
