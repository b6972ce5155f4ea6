/*
 * A drag shadow the size of the dragged view that draws nothing visible and puts the touch point
 * at its center. The size is read once, in the constructor, so later size changes are not
 * reflected.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.view.View;

import t6.j_2;

public final class ViewDragShadow
extends View.DragShadowBuilder {
    public final int height;
    public final int width;

    public ViewDragShadow(View view) {
        j_2.f("draggedView", view);
        this.width = view.getWidth();
        this.height = view.getHeight();
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        j_2.f("canvas", canvas);
        // Clears the canvas to fully transparent, leaving the shadow invisible.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        j_2.f("outShadowSize", outShadowSize);
        j_2.f("outShadowTouchPoint", outShadowTouchPoint);
        int n = this.width;
        int n2 = this.height;
        outShadowSize.set(n, n2);
        // Integer halves, so a 101 by 50 shadow is touched at (50, 25).
        outShadowTouchPoint.set(n / 2, n2 / 2);
    }
}
