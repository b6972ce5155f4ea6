package menuwidget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callbacks.ToolbarMenuCallback;

/**
 * appcompat's Toolbar internals as the merged ads.launcher.MultiDelegate reaches them (private in the
 * library): i0 = its menu host (the registered menu providers), k0 = its item-click listener,
 * q0 = its menu-builder callback, z = its action menu view.
 */
public class Toolbar {
    public final MenuHost i0 = new MenuHost();
    public MenuItemClickListener k0;
    public ToolbarMenuCallback q0;
    public ActionMenuView z;

    /** androidx.core's MenuHostHelper: the menu providers, in the order they were added. */
    public static final class MenuHost {
        public final List<Object> providers = new CopyOnWriteArrayList<>();
    }
}
