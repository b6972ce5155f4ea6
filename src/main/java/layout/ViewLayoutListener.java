package layout;

import android.view.View;

import com.melnetec.poetrymagnets.view.poem.WordPromptView;

/**
 * R8 lambda group of layout-change listeners, by index. 2: the word prompt starts transparent; once
 * it has been laid out with a height (and is not being dismissed) it slides in from above and fades
 * in.
 */
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int index;
    public final Object target;

    public ViewLayoutListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WordPromptView promptView = (WordPromptView) target;
        int height = bottom - top;
        if (height > 0 && oldBottom - oldTop == 0 && promptView.getAlpha() == 0.0f && promptView.getVisibility() == View.VISIBLE) {
            promptView.setTranslationY(-height);
            promptView.animate().translationY(0.0f).alpha(1.0f).setDuration(400).setListener(null);
        }
    }
}
