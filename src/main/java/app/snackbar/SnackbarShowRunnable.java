/*
 * Runs one of three snackbar jobs chosen by mode. Mode 0 measures the gap between the view's
 * bottom and the window's bottom and, if it is smaller than gestureInset, enlarges the bottom
 * margin by the difference. Mode 1 reports the view hidden with code 3. The other modes start the
 * show animation: fade plus scale when the view's animation mode is 1, otherwise a slide up from
 * below. Both animations end by reporting the view shown.
 */
package app.snackbar;

import display.ScreenUtils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class SnackbarShowRunnable implements Runnable {
    public final int mode;
    public final AppSnackbar snackbarHolder;

    public SnackbarShowRunnable(AppSnackbar appSnackbar, int i) {
        this.mode = i;
        this.snackbarHolder = appSnackbar;
    }

    @Override
    public final void run() {
        AppSnackbar appSnackbar = this.snackbarHolder;
        switch (this.mode) {
            case 0:
                // Does nothing when no view is attached to the holder.
                if (appSnackbar.view != null) {
                    Context context = appSnackbar.context;
                    int i = ScreenUtils.state;
                    // API 30+ reads the current window bounds. Older versions use the display's
                    // real size, which includes system decorations, as a rectangle anchored at
                    // 0,0.
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    Rect rect;
                    if (Build.VERSION.SDK_INT >= 30) {
                        rect = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        rect = new Rect();
                        rect.right = point.x;
                        rect.bottom = point.y;
                    }
                    int height = rect.height();
                    int[] iArr = new int[2];
                    SnackbarView snackbarView = appSnackbar.view;
                    snackbarView.getLocationInWindow(iArr);
                    // Space left between the bottom of the view and the bottom of the window.
                    int height2 = (height - (iArr[1] + snackbarView.getHeight())) + ((int) snackbarView.getTranslationY());
                    int i2 = appSnackbar.gestureInset;
                    // Example: window height 2000, view top 1800, height 150, translationY 0 gives
                    // a gap of 50. With a gestureInset of 80, the margin grows by 30 and the gap
                    // becomes 80. When the gap already meets the inset, only the applied value is
                    // recorded.
                    if (height2 >= i2) {
                        appSnackbar.appliedGestureInset = i2;
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                    // Without margin params the view cannot be shifted, so the inset is not
                    // recorded and the layout stays as it is.
                    if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        Log.w(AppSnackbar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        return;
                    }
                    appSnackbar.appliedGestureInset = appSnackbar.gestureInset;
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.bottomMargin = (marginLayoutParams.bottomMargin + appSnackbar.appliedGestureInset) - height2;
                    snackbarView.requestLayout();
                    return;
                }
                return;
            case 1:
                appSnackbar.onViewHidden(3);
                return;
            default:
                SnackbarView snackbarView2 = appSnackbar.view;
                if (snackbarView2 != null) {
                    // The view is made VISIBLE only if it already has a parent.
                    if (snackbarView2.getParent() != null) {
                        appSnackbar.view.setVisibility(0);
                    }
                    // Animation mode 1 plays alpha 0→1 and scale 0.8→1 together over
                    // fadeInDuration; SnackbarFadeInListener mode 1 only reports the view shown at
                    // the end.
                    if (appSnackbar.view.getAnimationMode() == 1) {
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setInterpolator(appSnackbar.alphaInterpolator);
                        ofFloat.addUpdateListener(new SnackbarUpdateListener(appSnackbar, 0, (byte) 0));
                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                        ofFloat2.setInterpolator(appSnackbar.scaleInterpolator);
                        ofFloat2.addUpdateListener(new SnackbarUpdateListener(appSnackbar, 1, (byte) 0));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(ofFloat, ofFloat2);
                        animatorSet.setDuration(appSnackbar.fadeInDuration);
                        animatorSet.addListener(new SnackbarFadeInListener(appSnackbar, 1));
                        animatorSet.start();
                        return;
                    }
                    // The slide starts below the view's resting place by its height plus its
                    // bottom margin. For example, height 120 and margin 16 give 136. translationY
                    // is set before start so the view is not drawn at its final place first.
                    int height3 = appSnackbar.view.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = appSnackbar.view.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        height3 += ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                    }
                    appSnackbar.view.setTranslationY(height3);
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setIntValues(height3, 0);
                    valueAnimator.setInterpolator(appSnackbar.slideInterpolator);
                    valueAnimator.setDuration(appSnackbar.slideDuration);
                    valueAnimator.addListener(new SnackbarFadeInListener(appSnackbar, 0));
                    valueAnimator.addUpdateListener(new SnackbarUpdateListener(appSnackbar, height3));
                    valueAnimator.start();
                    return;
                }
                return;
        }
    }
}
