/*
 * A horizontal scroll view whose scrolling can be switched off. While scrollLocked is true, touch
 * events are refused and scrollTo and scrollBy do nothing. resetScroll still returns to the start
 * because it calls the parent scrollTo directly.
 */
package com.melnetec.poetrymagnets.view.poem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public final class LockableHorizontalScrollView extends HorizontalScrollView {

    public boolean scrollLocked;

    public LockableHorizontalScrollView(Context context) {
        this(context, null, 0);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Scrolls back to the start even while scrolling is locked. */
    public void resetScroll() {
        // Calls super.scrollTo rather than this.scrollTo, which skips the lock check in the
        // override below.
        super.scrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When locked, the event never reaches super and false is returned, so the view does not
        // consume the gesture.
        return !this.scrollLocked && super.onTouchEvent(ev);
    }

    @Override
    public void scrollBy(int x, int y) {
        if(!this.scrollLocked) {
            super.scrollBy(x, y);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if(!this.scrollLocked) {
            super.scrollTo(x, y);
        }
    }

    public void setScrollLocked(boolean locked) {
        this.scrollLocked = locked;
    }
}
