/*
 * Scrolls the EdgeAutoScroller's scrollView horizontally by one scrollStepPx step, right for
 * action 0 and left for any other action, and returns TRUE in both cases. For example, a step of
 * 40 becomes smoothScrollBy(40, 0) or smoothScrollBy(-40, 0).
 */
package app.poem;

import checks.NullChecks;
import functions.CoroutineAction;

public final class ScrollByAction implements CoroutineAction {
    public final int action;
    public final EdgeAutoScroller scroller;

    public ScrollByAction(EdgeAutoScroller edgeAutoScroller, int i) {
        this.action = i;
        this.scroller = edgeAutoScroller;
    }

    @Override // functions.CoroutineAction
    public final Object invoke() {
        switch (this.action) {
            case 0:
                NullChecks.checkParameterIsNotNull("this$0", this.scroller);
                int i = this.scroller.scrollStepPx;
                EdgeAutoScroller edgeAutoScroller = this.scroller;
                edgeAutoScroller.scrollView.smoothScrollBy(i, 0);
                return Boolean.TRUE;
            default:
                NullChecks.checkParameterIsNotNull("this$0", this.scroller);
                // The step is negated, so a step of 40 scrolls by -40; a negative step would
                // reverse both directions.
                int i2 = -this.scroller.scrollStepPx;
                EdgeAutoScroller edgeAutoScroller2 = this.scroller;
                edgeAutoScroller2.scrollView.smoothScrollBy(i2, 0);
                return Boolean.TRUE;
        }
    }
}
