package gestures;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.melnetec.poetrymagnets.view.poem.WordPromptView;

/**
 * R8 lambda group of touch listeners, by index. 2: touches on the word prompt's magnet go to the
 * prompt's gesture detector (a scroll drags the word out, a tap clicks it).
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int index;
    public final Object target;

    public ViewTouchListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ((WordPromptView) target).gestureDetector.onTouchEvent(event);
    }
}
