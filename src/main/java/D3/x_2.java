package D3;

import android.view.View;

import com.melnetec.poetrymagnets.activity.MainActivity;

/**
 * Obfuscated Runnable lambda (bottom bar, activity, activity, kind 6), posted once the bottom bar is laid
 * out: records the bar's height and lifts the extended FAB above it.
 */
public final class x_2 implements Runnable {
    private final View bottomBar;
    private final MainActivity activity;

    public x_2(View bottomBar, MainActivity activity, MainActivity sameActivity, int kind) {
        this.bottomBar = bottomBar;
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.bottomBarHeight = bottomBar.getHeight();
        activity.getExtendedFab().setTranslationY(-MainActivity.bottomBarHeight);
    }
}
