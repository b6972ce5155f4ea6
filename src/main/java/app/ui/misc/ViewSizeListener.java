/*
 * A one-shot layout listener. Once the view has a positive size, it unregisters itself and passes
 * that size to the callback: the height in mode 0, and a HorizontalScrollView's width otherwise.
 * Layouts that report zero leave it registered to try again.
 */
package app.ui.misc;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import app.poem.PoemFragmentHandler;

import functions.Callback;

public final class ViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // 0 reports the view's height once, any other value the scroll view's width.
    public final int mode;

    public final View view;

    public final Callback callback;

    public ViewSizeListener(View view, Callback callback, int mode) {
        this.mode = mode;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                View view = this.view;
                // Using a ViewTreeObserver that is no longer alive throws, hence the isAlive check
                // before removing.
                if (view.getViewTreeObserver().isAlive() && view.getHeight() > 0) {
                    // Removing before the callback runs means a layout triggered by the callback
                    // cannot produce a second report.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Integer heightValue = Integer.valueOf(view.getHeight());
                    this.callback.invoke(heightValue);
                    break;
                }
                break;
            default:
                // Here the view must be a HorizontalScrollView and the callback a
                // PoemFragmentHandler, or the casts throw.
                HorizontalScrollView scrollView = (HorizontalScrollView) this.view;
                if (scrollView.getViewTreeObserver().isAlive() && scrollView.getWidth() > 0) {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ((PoemFragmentHandler) this.callback).invoke(Integer.valueOf(scrollView.getWidth()));
                    break;
                }
                break;
        }
    }
}
