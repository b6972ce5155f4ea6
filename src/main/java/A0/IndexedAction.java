package A0;

import android.view.View;

import com.melnetec.poetrymagnets.view.poem.WordPromptView;

/**
 * R8 lambda group of Runnables, by index. 11: the word prompt's dismissal once it has slid away:
 * the prompt is hidden and its onDismissed action runs. 12: runs the wrapped action.
 */
public final class IndexedAction implements Runnable {
    public final int index;
    public final Object target;

    public IndexedAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        switch (index) {
            case 11: {
                WordPromptView promptView = (WordPromptView) target;
                promptView.setVisibility(View.GONE);
                promptView.onDismissed.invoke();
                return;
            }
            default:
                ((Runnable) target).run();
        }
    }
}
