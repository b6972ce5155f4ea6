package app.snackbar;

import android.animation.ValueAnimator;

import anim.Interpolators;

/**
 * Applies each animation frame to the snackbar view: mode 0 sets alpha, mode 1 sets both scales,
 * and mode 2 and any other mode set translation Y. Modes 0 and 1 expect Float values from ofFloat,
 * and the translation modes expect Integer values from setIntValues; any other value type throws
 * ClassCastException.
 */
public final class SnackbarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AppSnackbar snackbarHolder;

    /**
     * The byte argument only tells this overload apart from the two-argument constructor; its
     * value is not stored.
     */
    public SnackbarUpdateListener(AppSnackbar appSnackbar, int i, byte b) {
        this.mode = i;
        this.snackbarHolder = appSnackbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppSnackbar appSnackbar = this.snackbarHolder;
        switch (this.mode) {
            case 0:
                appSnackbar.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                appSnackbar.view.setScaleX(floatValue);
                appSnackbar.view.setScaleY(floatValue);
                return;
            case 2:
                // Integer values come from the slide in SnackbarShowRunnable, which moves from the
                // start offset down to 0.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                Interpolators interpolators = AppSnackbar.defaultInterpolator;
                appSnackbar.view.setTranslationY(intValue);
                return;
            default:
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                Interpolators interpolators2 = AppSnackbar.defaultInterpolator;
                appSnackbar.view.setTranslationY(intValue2);
                return;
        }
    }

    /**
     * Always mode 2, so the integer argument does not choose the mode and is not stored.
     */
    public SnackbarUpdateListener(AppSnackbar appSnackbar, int i) {
        this.mode = 2;
        this.snackbarHolder = appSnackbar;
    }
}
