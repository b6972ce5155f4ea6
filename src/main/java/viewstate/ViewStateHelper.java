package viewstate;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** The app's fragment helper (this spelling): the context of an attached fragment. */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static Context getContext(Fragment fragment) {
        return fragment.requireContext();
    }
}
