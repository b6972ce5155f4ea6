package support;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Fragment helper of the app: the context of an attached fragment (requireContext). */
public final class FragmentContexts {
    private FragmentContexts() {
    }

    public static Context contextOf(Fragment fragment) {
        return fragment.requireContext();
    }
}
