package app.drawable;

import com.google.android.material.ripple.RippleUtils;

/** Drawable-state helper of material's RippleDrawableCompat: shouldDraw = RippleUtils.shouldDrawRippleCompat. */
public final class DrawStates {
    private DrawStates() {
    }

    public static boolean shouldDraw(int[] stateSet) {
        return RippleUtils.shouldDrawRippleCompat(stateSet);
    }
}
