package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * androidx.appcompat.view.menu.MenuBuilder.Callback under the decompiled names (onMenuItemClicked =
 * onMenuItemSelected, onMenuCreated = onMenuModeChange): a bridge, so the real MenuBuilder drives the
 * project's handlers.
 */
public interface MenuItemListener extends MenuBuilder.Callback {
    boolean onMenuItemClicked(MenuBuilder menu, MenuItem item);

    void onMenuCreated(MenuBuilder menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onMenuItemClicked(menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onMenuCreated(menu);
    }
}
