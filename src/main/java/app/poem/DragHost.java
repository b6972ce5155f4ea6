package app.poem;

import android.content.ClipData;
import android.view.View;

/**
 * Starts a drag on the poem screen and keeps the state of that one drag (DragShadowController is the
 * host). dragMode is read back by the drop targets: 1 for the word prompt, 0 (the default) for a
 * magnet on the canvas or a word of the drawer.
 */
public interface DragHost {
    boolean startDrag(ClipData clipData, View view, View.DragShadowBuilder shadowBuilder, int dragMode);
}
