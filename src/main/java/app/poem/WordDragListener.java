package app.poem;

import android.view.DragEvent;
import android.view.View;

import com.melnetec.poetrymagnets.view.poem.ZalsaRioView;

/**
 * Kind 0 accepts only drags whose local state is a ZalsaRioView. Any other kind accepts every
 * drag event.
 */
public final class WordDragListener implements View.OnDragListener {
    public final int kind;

    public WordDragListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        switch (this.kind) {
            default:
                return true;
            case 0:
                // Only word magnets are accepted
                Object localState = event.getLocalState();
                return localState instanceof ZalsaRioView;
        }
    }
}
