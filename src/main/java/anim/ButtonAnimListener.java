package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The About screen's premium button shake: when one shake ends, the next follows after a pause, for
 * as long as the button is on screen.
 */
public final class ButtonAnimListener extends AnimatorListenerAdapter {
    /** The pause between two shakes. */
    public static final long PAUSE_MILLIS = 4000L;

    private final View button;

    public ButtonAnimListener(View button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.postDelayed(() -> {
            if (button.isAttachedToWindow() && button.isShown()) {
                animation.start();
            }
        }, PAUSE_MILLIS);
    }
}
