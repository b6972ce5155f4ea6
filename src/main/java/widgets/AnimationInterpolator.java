package widgets;

import android.view.animation.Interpolator;

/**
 * The app's interpolator lambdas by kind. Kind 2, the one AnimatedPoemButton uses, plays an
 * animation backwards: the button's grow animation then shrinks it back.
 */
public final class AnimationInterpolator implements Interpolator {
    public final int kind;

    public AnimationInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return 1.0f - input;
    }
}
