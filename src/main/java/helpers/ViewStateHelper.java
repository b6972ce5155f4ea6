package helpers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** The context of an attached fragment (Fragment.requireContext). */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static Context contextOf(Fragment fragment) {
        return fragment.requireContext();
    }
}
