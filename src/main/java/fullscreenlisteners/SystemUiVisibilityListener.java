package fullscreenlisteners;

import android.view.View;

import app.magnets.AppPrefs;
import app.requests.FullscreenManager;

/**
 * Through Android 10 the bars come back when the user swipes them in or a dialog opens: while
 * fullscreen is on, the manager hides them again.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    private final FullscreenManager manager;

    public SystemUiVisibilityListener(FullscreenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && AppPrefs.isFullscreen()) {
            manager.applyFullscreenFlags();
        }
    }
}
