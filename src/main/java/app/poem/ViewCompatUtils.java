/*
 * Static wrappers that pass their arguments unchanged to two API 24 platform calls: clearing a
 * Toolbar's start title margin and starting a View drag.
 */
package app.poem;

import android.content.ClipData;
import android.view.View;
import android.widget.Toolbar;

public abstract class ViewCompatUtils {
    public static void resetToolbarTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static void startDragAndDrop(View view, ClipData clipData, View.DragShadowBuilder dragShadowBuilder, View view2, int i) {
        view.startDragAndDrop(clipData, dragShadowBuilder, view2, i);
    }
}
