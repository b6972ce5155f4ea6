/*
 * Image button that scales up to 1.5 times its size in 150 ms when set ready for action and runs
 * the same scale animation with another interpolator when unset, optionally swapping its icon
 * while ready. The animation is built from the two pivot fields, so changing either pivot rebuilds
 * it. setReadyForAction acts only on a change of state, saving the current drawable before showing
 * postAnimationIconRes and putting it back when unset.
 */
package com.melnetec.poetrymagnets.view.poem;

import widgets.AnimationInterpolator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Button that can be temporarily animated
 */
public final class AnimatedPoemButton extends AppCompatImageButton {

    /**
     * Pivots are fractions of the button's own size: 0.5 is the horizontal center and 0.85 lies
     * near the bottom, so a 48 px button scales about the point (24, 40.8).
     */
    public float animationPivotX = 0.5f;
    public float animationPivotY = 0.85f;

    @Nullable public final Integer getPostAnimationIconRes() {
        return postAnimationIconRes;
    }

    public final void setPostAnimationIconRes(@Nullable Integer f) {
        postAnimationIconRes = f;
    }

    public final float getAnimationPivotX() { return animationPivotX; }

    public final void setAnimationPivotX(float f) {
        animationPivotX = f;
        // A ScaleAnimation keeps the pivot it was built with, so the animation is rebuilt for the
        // new value to take effect.
        scaleAnimation = createAnimation();
    }

    public final float getAnimationPivotY() { return animationPivotY; }

    public final void setAnimationPivotY(float f) {
        animationPivotY = f;
        scaleAnimation = createAnimation();
    }

    public Integer postAnimationIconRes;
    public Drawable originalDrawable;

    @NonNull public ScaleAnimation scaleAnimation;
    public boolean readyForAction;

    public AnimatedPoemButton(@NonNull final Context context) {
        this(context, null);
    }

    public AnimatedPoemButton(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedPoemButton(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Field initializers have run by this point, so the first animation uses the 0.5 and 0.85
        // pivots.
        scaleAnimation = createAnimation();
    }

    @NonNull public final ScaleAnimation createAnimation() {
        final ScaleAnimation animation = new ScaleAnimation(
                1.0f, 1.5f, 1.0f, 1.5f,
                Animation.RELATIVE_TO_SELF, animationPivotX,
                Animation.RELATIVE_TO_SELF, animationPivotY
        );
        // Fill-after keeps the end scale once the animation finishes, so the button stays enlarged
        // instead of snapping back.
        animation.setFillAfter(true);
        animation.setDuration(150);
        return animation;
    }

    public final void setReadyForAction(boolean isReady) {
        // A repeated call with the same value does nothing, so the animation is not restarted and
        // originalDrawable is not overwritten with the swapped icon.
        if (readyForAction != isReady) {
            if (isReady) {
                // Animate
                readyForAction = true;
                scaleAnimation.setInterpolator(new OvershootInterpolator());
                startAnimation(scaleAnimation);
                // Taken before the swap below, so it holds the icon shown before the button became
                // ready.
                originalDrawable = getDrawable();
                if (postAnimationIconRes != null) {
                    setImageResource(postAnimationIconRes);
                }
            } else if (!isReady) {
                // Animate
                readyForAction = false;
                scaleAnimation.setInterpolator(new AnimationInterpolator(2));
                startAnimation(scaleAnimation);
                // The icon is restored only when a post-animation icon is set, matching the case
                // in which it was replaced.
                if (postAnimationIconRes != null) setImageDrawable(originalDrawable);
            }
        }
    }
}
