/*
 * Stays registered and, after each layout in which the view's height changed to a positive value,
 * passes that height to the callback. The last reported height is recorded in the IntRef the
 * caller supplied, so the caller sees it as well.
 */
package app.ui.misc;

import android.view.View;
import android.view.ViewTreeObserver;

import functions.Callback;

import internal.IntRef;

public final class HeightChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public final IntRef lastHeight;

    public final Callback callback;

    public HeightChangeListener(View view, IntRef lastHeight, Callback callback) {
        this.view = view;
        this.lastHeight = lastHeight;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        if (view.getViewTreeObserver().isAlive()) {
            int height = view.getHeight();
            IntRef lastHeight = this.lastHeight;
            // Starting from 0, heights 0, 300, 300 and 280 fire the callback with 300 and then
            // 280.
            if (height != lastHeight.value && height > 0) {
                lastHeight.value = height;
                Integer heightValue = Integer.valueOf(height);
                this.callback.invoke(heightValue);
            }
        }
    }
}
