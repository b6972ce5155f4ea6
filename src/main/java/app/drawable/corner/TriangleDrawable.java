/*
 * A Drawable that fills its size with a background color and then paints two thin triangles along
 * the top edge, one reaching down the right side and one down the left. A single Paint is
 * recolored before each fill. setColorFilter and setAlpha act on that paint and then request a
 * redraw.
 */
package app.drawable.corner;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import checks.NullChecks;

public final class TriangleDrawable extends Drawable {

    public final int backgroundColor;

    public final int leftTriangleColor;

    public final int rightTriangleColor;

    public final Paint paint;

    public TriangleDrawable(int backgroundColor, int leftTriangleColor, int rightTriangleColor) {
        this.backgroundColor = backgroundColor;
        this.leftTriangleColor = leftTriangleColor;
        this.rightTriangleColor = rightTriangleColor;
        this.paint = new Paint(1);
    }

    @Override
    public final void draw(Canvas canvas) {
        NullChecks.checkParameter("canvas", canvas);
        // Only the size of the bounds is used; drawing starts at the canvas origin.
        float width = getBounds().width();
        float height = getBounds().height();
        Paint paint = this.paint;
        paint.setColor(this.backgroundColor);
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo(width, 0.0f);
        // With height 200, this triangle's tip is at y 16 on the right edge and the left one
        // reaches y 20; the left is drawn last, so it covers the right where they overlap.
        path.lineTo(width, 0.08f * height);
        path.close();
        paint.setColor(this.rightTriangleColor);
        canvas.drawPath(path, paint);
        Path path2 = new Path();
        path2.moveTo(0.0f, 0.0f);
        path2.lineTo(width, 0.0f);
        path2.lineTo(0.0f, height * 0.1f);
        path2.close();
        paint.setColor(this.leftTriangleColor);
        canvas.drawPath(path2, paint);
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
