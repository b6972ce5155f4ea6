package touch;

import android.view.MotionEvent;
import android.view.View;

import app.fastscroll.FastScrollerTask;

/** The fast scroller's touch listener on its handle and track (kind 1, set by FastScrollerTask): grab and drag the handle. */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final FastScrollerTask task;

    public TouchListener(int kind, FastScrollerTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return task.scroller.onHandleTouch(view, event);
    }
}
