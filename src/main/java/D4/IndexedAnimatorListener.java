package D4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * R8 lambda group of animator listeners, by index. 11: runs the given action once the animation has
 * ended (the word prompt's slide-out, then its dismissal).
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int index;
    public final Runnable endAction;

    public IndexedAnimatorListener(int index, Runnable endAction) {
        this.index = index;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        endAction.run();
    }
}
