/*
 * Animator listener whose only visible effect comes on cancellation: it then animates the held
 * view's scale toward scaleFactor over 100 ms. Mode 0 drives scaleX and any other mode drives
 * scaleY. The start, end and repeat callbacks only forward, in either mode, to handlers with empty
 * bodies.
 */
package app.fastscroll;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ScaleAnimationListener implements Animator.AnimatorListener {

    public final int mode;
    public final View view;
    public final float scaleFactor;

    public ScaleAnimationListener(View view, float scaleFactor, int mode) {
        this.mode = mode;
        this.view = view;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                // view.animate() returns the view's own ViewPropertyAnimator, which starts on the
                // next frame, so setting the duration after scaleX still takes effect. With
                // scaleFactor 1.0, a cancelled shrink eases back to normal width in 100 ms.
                ViewPropertyAnimator scaleX = view.animate().scaleX(scaleFactor);
                scaleX.setDuration(100L);
                break;
            default:
                ViewPropertyAnimator scaleY = view.animate().scaleY(scaleFactor);
                scaleY.setDuration(100L);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                handleEnd(animation);
                break;
            default:
                handleEnd(animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (mode) {
            case 0:
                handleRepeat(animation);
                break;
            default:
                handleRepeat(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                handleStart(animation);
                break;
            default:
                handleStart(animation);
        }
    }

    private void handleCancel(Animator animation) { }

    private void handleEnd(Animator animation) { }

    private void handleRepeat(Animator animation) { }

    private void handleStart(Animator animation) { }

    private void handleStop(Animator animation) { }

    private void handleUpdate(Animator animation) { }
}
