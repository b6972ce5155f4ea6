/*
 * A drag shadow that draws the dragged view as it is and puts the touch point at a given offset
 * inside it, so the shadow sits under the finger where the press landed. Both callbacks do nothing
 * if the builder no longer holds its view.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import t6.j_2;

public final class OffsetDragShadow extends View.DragShadowBuilder {
    public final float offsetX;
    public final float offsetY;

    public OffsetDragShadow(View view, float offsetX, float offsetY) {
        super(view);
        j_2.f("view", view);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        j_2.f("canvas", canvas);
        View view = this.getView();
        if (view != null) {
            view.draw(canvas);
        }
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        j_2.f("outShadowSize", outShadowSize);
        j_2.f("outShadowTouchPoint", outShadowTouchPoint);
        View view = this.getView();
        if (view == null) {
            return;
        }
        outShadowSize.set(view.getWidth(), view.getHeight());
        // Offsets are truncated toward zero, so 12.8 becomes 12.
        outShadowTouchPoint.set((int)this.offsetX, (int)this.offsetY);
    }
}
