/*
 * Listens to a snackbar hide animation, and in both modes reports the view hidden, with the stored
 * action code, when it ends. At start, mode 1 fades the content children z and A from 1 to 0 over
 * fadeOutDuration with no delay; A only when it is VISIBLE.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AppSnackbar snackbarHolder;
    public final int action;

    /**
     * Watch the argument order: the second argument is the action code passed to onViewHidden, and
     * the third is the mode.
     */
    public SnackbarFadeOutListener(AppSnackbar appSnackbar, int i, int i2) {
        super();
        this.mode = i2;
        this.snackbarHolder = appSnackbar;
        this.action = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.snackbarHolder.onViewHidden(this.action);
                return;
            default:
                this.snackbarHolder.onViewHidden(this.action);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                AppSnackbar appSnackbar = this.snackbarHolder;
                SnackbarContentLayout snackbarContentLayout = appSnackbar.contentLayout;
                snackbarContentLayout.z.setAlpha(1.0f);
                snackbarContentLayout.z.animate().alpha(0.0f).setDuration(appSnackbar.fadeOutDuration).setInterpolator(snackbarContentLayout.B).setStartDelay(0L).start();
                if (snackbarContentLayout.A.getVisibility() == 0) {
                    snackbarContentLayout.A.setAlpha(1.0f);
                    snackbarContentLayout.A.animate().alpha(0.0f).setDuration(appSnackbar.fadeOutDuration).setInterpolator(snackbarContentLayout.B).setStartDelay(0L).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
