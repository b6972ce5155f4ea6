package callbacks;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * appcompat's Toolbar menu-builder callback (Toolbar.mMenuBuilderCallback) as the merged
 * ads.launcher.MultiDelegate builds and calls it: hands each call on to the callback it wraps, if any.
 */
public final class ToolbarMenuCallback implements MenuBuilder.Callback {
    public final int kind;
    public MenuBuilder.Callback wrapped;

    public ToolbarMenuCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return wrapped != null && wrapped.onMenuItemSelected(menu, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        if (wrapped != null) {
            wrapped.onMenuModeChange(menu);
        }
    }
}
