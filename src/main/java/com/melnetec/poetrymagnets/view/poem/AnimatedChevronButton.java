package com.melnetec.poetrymagnets.view.poem;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Button with a chevron that rotates by half a turn each time it is animated
 */
public final class AnimatedChevronButton extends AppCompatImageButton {

    public float rotationDegrees;

    public AnimatedChevronButton(@NonNull final Context context) {
        this(context, null);
    }

    public AnimatedChevronButton(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedChevronButton(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rotationDegrees = 0;
    }

    /**
     * Each call turns the drawable a further half turn from where the last call ended; it only
     * rotates when the drawable is a RotateDrawable, whose level 0 to 10000 spans fromDegrees to
     * toDegrees.
     */
    public final void rotateChevron() {
        final Drawable sourceDrawable = this.getDrawable();
        final RotateDrawable drawable = (sourceDrawable instanceof RotateDrawable) ?
                (RotateDrawable)sourceDrawable : null;

        // Start the rotation from the current angle
        if (drawable != null) {
            drawable.setFromDegrees(rotationDegrees);
        }

        // End the rotation half a turn further
        rotationDegrees += 180;
        // Degrees keep growing (180, 360, 540, and so on) instead of wrapping, so every start
        // angle equals the previous end angle.
        if (drawable != null) {
            drawable.setToDegrees(rotationDegrees);
        }

        // Animate the level to run the rotation
        ObjectAnimator levelAnimator = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
        if (levelAnimator != null) {
            levelAnimator.start();
        }
    }
}
