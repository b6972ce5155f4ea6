/*
 * A no-argument callable that builds a helper for the given scroller on each invoke. Mode 0 yields
 * a ScrollerCallback created with mode 1, and any other mode yields a BottomSpaceDecoration.
 */
package app.fastscroll;

import recycler.ScrollerCallback;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import functions.CoroutineAction;

import runtime.LambdaBase;

public final class ScrollerSupplier extends LambdaBase implements CoroutineAction {
    public final int mode;
    public final RecyclerViewFastScroller scroller;

    public ScrollerSupplier(RecyclerViewFastScroller scroller, int mode) {
        super(0);
        this.mode = mode;
        this.scroller = scroller;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new object; nothing is cached between calls.
        switch (mode) {
            case 0:
                return new ScrollerCallback(1, this);
            default:
                return new BottomSpaceDecoration(this);
        }
    }
}
