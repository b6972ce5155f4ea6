package menu;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.melnetec.poetrymagnets.R;

/** Marks a menu item whose action needs premium while the user has none. */
public final class MenuItemHelper {
    private MenuItemHelper() {
    }

    /** locked: the item's title gains the premium mark; unlocked: its plain title. */
    public static void updateItem(Fragment fragment, MenuItem item, boolean locked) {
        String title = fragment.getString(R.string.share);
        item.setTitle(locked ? fragment.getString(R.string.premium_item_format, title) : title);
    }
}
