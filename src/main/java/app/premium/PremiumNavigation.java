package app.premium;

import androidx.fragment.app.Fragment;

import com.melnetec.poetrymagnets.activity.MainActivity;

/** Sends the user from a screen to the premium upgrade screen (through MainActivity). */
public final class PremiumNavigation {
    private PremiumNavigation() {
    }

    public static void notifyMainActivity(Fragment fragment) {
        ((MainActivity) fragment.requireActivity()).showBackgroundImage();
    }
}
