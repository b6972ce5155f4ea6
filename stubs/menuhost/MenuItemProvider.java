package menuhost;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** androidx.core's MenuProvider as the merged handler calls it (onItemSelected = onMenuItemSelected). */
public interface MenuItemProvider {
    boolean onItemSelected(MenuItem item);

    void onPrepareMenu(MenuBuilder menu);
}
