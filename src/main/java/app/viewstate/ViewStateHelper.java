package app.viewstate;

import androidx.fragment.app.Fragment;

import com.melnetec.poetrymagnets.MainApplication;

/** The app's fragment helper (this spelling): the application an attached fragment runs in. */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static MainApplication from(Fragment fragment) {
        return (MainApplication) fragment.requireActivity().getApplication();
    }
}
