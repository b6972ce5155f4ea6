/*
 * Holds a drag view and an x threshold so that an EdgeAutoScroller edge check can run later as a
 * CoroutineAction. invoke asks the scroller to scroll right when action is 0 and left for any
 * other action, and returns the scroller's answer boxed as a Boolean.
 */
package app.poem;

import checks.NullChecks;
import functions.CoroutineAction;

public final class DeferredScrollAction implements CoroutineAction {
    public final float xThreshold;
    public final DraggableZalsaRioView dragView;
    public final int action;
    public final EdgeAutoScroller scroller;

    public DeferredScrollAction(EdgeAutoScroller edgeAutoScroller, DraggableZalsaRioView draggableZalsaRioView, float f, int i) {
        this.action = i;
        this.scroller = edgeAutoScroller;
        this.dragView = draggableZalsaRioView;
        this.xThreshold = f;
    }

    @Override // functions.CoroutineAction
    public final Object invoke() {
        // Only action 0 selects the right edge; 1 or any other value takes the left-edge path.
        switch (this.action) {
            case 0:
                NullChecks.checkParameterIsNotNull("this$0", this.scroller);
                return Boolean.valueOf(this.scroller.scrollRightIfNeeded(this.dragView, this.xThreshold));
            default:
                NullChecks.checkParameterIsNotNull("this$0", this.scroller);
                return Boolean.valueOf(this.scroller.scrollLeftIfNeeded(this.dragView, this.xThreshold));
        }
    }
}
