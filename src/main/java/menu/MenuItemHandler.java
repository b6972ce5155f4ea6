package menu;

import android.view.MenuItem;

/** A screen that handles a chosen menu item itself (the word list screens). */
public interface MenuItemHandler {
    void handleMenuItem(MenuItem item);
}
