/*
 * Runs one of four actions on a RecyclerViewFastScroller, chosen by the mode fixed at
 * construction, so one Runnable type can be posted for several jobs. Mode 0 hands the popup text
 * view and false to RecyclerViewFastScroller.i. Mode 1 realigns what b and f return, plus the
 * popup. Mode 2 restores unit scale on what b returns. Any other mode installs touch listeners.
 */
package app.fastscroll;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import touch.TouchListener;

public final class FastScrollerTask implements Runnable {

    public final int mode;
    public final RecyclerViewFastScroller scroller;

    public FastScrollerTask(RecyclerViewFastScroller scroller, int mode) {
        this.mode = mode;
        this.scroller = scroller;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RecyclerViewFastScroller.i(scroller.getPopupTextView(), false);
                return;
            case 1:
                otherAction1();
                return;
            case 2:
                otherAction2();
                return;
            default:
                RecyclerViewFastScroller scroller = this.scroller;
                // Both views share a single TouchListener, built with mode 1 around this task.
                TouchListener touchListener = new TouchListener(1, this);
                RecyclerViewFastScroller.b(scroller).setOnTouchListener(touchListener);
                RecyclerViewFastScroller.f(scroller).setOnTouchListener(touchListener);
        }
    }

    private final void otherAction1() {
        RecyclerViewFastScroller scroller = this.scroller;
        switch (scroller.getFastScrollDirection()) {
            case VERTICAL:
                RecyclerViewFastScroller.b(scroller).setX(0.0f);
                // The popup is placed just before f along the axis. With f at x 300 and a popup 80
                // wide, the popup x becomes 220, so its right edge meets f.
                scroller.getPopupTextView().setX(RecyclerViewFastScroller.f(scroller).getX() - scroller.getPopupTextView().getWidth());
                break;
            case HORIZONTAL:
                RecyclerViewFastScroller.b(scroller).setY(0.0f);
                scroller.getPopupTextView().setY(RecyclerViewFastScroller.f(scroller).getY() - scroller.getPopupTextView().getHeight());
                break;
        }
        scroller.V.b(RecyclerViewFastScroller.d(scroller), 0, 0);
    }

    private final void otherAction2() {
        RecyclerViewFastScroller scroller = this.scroller;
        RecyclerViewFastScroller.b(scroller).setScaleX(1.0f);
        RecyclerViewFastScroller.b(scroller).setScaleY(1.0f);
    }
}
