package lifecycle;

import androidx.fragment.app.Fragment;

/** Whether a fragment can still act on its views: added, not being removed, its view there. */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static boolean isActive(Fragment fragment) {
        return fragment.isAdded() && !fragment.isRemoving() && fragment.getView() != null;
    }
}
