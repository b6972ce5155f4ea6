/*
 * Listens to a snackbar show animation, and in both modes reports the view shown to AppSnackbar
 * when it ends. At start, mode 0 (the slide) also fades in the content children z and A; mode 1
 * (the fade and scale set) adds nothing.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AppSnackbar snackbarHolder;

    public SnackbarFadeInListener(AppSnackbar appSnackbar, int i) {
        super();
        this.mode = i;
        this.snackbarHolder = appSnackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.snackbarHolder.onViewShown();
                return;
            default:
                this.snackbarHolder.onViewShown();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                AppSnackbar appSnackbar = this.snackbarHolder;
                SnackbarContentLayout snackbarContentLayout = appSnackbar.contentLayout;
                int i = appSnackbar.slideDuration;
                int i2 = appSnackbar.fadeInDuration;
                snackbarContentLayout.z.setAlpha(0.0f);
                // The delay makes the fade end together with the slide: for example, slideDuration
                // 250 and fadeInDuration 180 give a 70 ms delay, so the fade ends at 250. A is
                // faded only when it is VISIBLE.
                snackbarContentLayout.z.animate().alpha(1.0f).setDuration(i2).setInterpolator(snackbarContentLayout.B).setStartDelay(i - i2).start();
                if (snackbarContentLayout.A.getVisibility() == 0) {
                    snackbarContentLayout.A.setAlpha(0.0f);
                    snackbarContentLayout.A.animate().alpha(1.0f).setDuration(i2).setInterpolator(snackbarContentLayout.B).setStartDelay(i - i2).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
