/*
 * A View that draws one horizontal line through its vertical center. Color, stroke width and cap
 * are kept in fields and in a stroke Paint, and length only in a field. Construction sets defaults
 * and then overrides color, thickness and length from styled attributes. onDraw centers the line
 * and falls back to the full width when no positive length is set. No setter invalidates, so a
 * change shows on the next draw.
 */
package app.drawable.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.c_2;

import resources.StyleableAttributes;

import checks.NullChecks;

public final class LineView extends View {

    public final Paint paint;

    public Paint.Cap strokeCap;

    public int lineColor;

    public float lineThickness;

    public float lineLength;

    public LineView(Context context) {
        this(context, (AttributeSet) null, 6, 0);
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final float getLineLength() {
        return this.lineLength;
    }

    public final Paint.Cap getLineStrokeCap() {
        return this.strokeCap;
    }

    public final float getLineThickness() {
        return this.lineThickness;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkParameter("canvas", canvas);
        super.onDraw(canvas);
        float centerY = getHeight() / 2.0f;
        float length = this.lineLength;
        // A zero, negative or NaN length fails this test, and the line spans the whole width.
        if (!(length > 0.0f)) {
            length = getWidth();
        }
        float startX = (getWidth() - length) / 2.0f;
        float thickness = this.lineThickness;
        // Ends are pulled in by half the thickness, so a round or square cap, which extends that
        // far past each end, stays within the length; with width 100, length 60 and thickness 8,
        // the line runs from 24 to 76.
        canvas.drawLine(thickness / 2 + startX, centerY, (getWidth() + length) / 2.0f - this.lineThickness / 2, centerY, this.paint);
    }

    public final void setLineColor(int color) {
        this.lineColor = color;
        this.paint.setColor(color);
    }

    public final void setLineLength(float length) {
        this.lineLength = length;
    }

    public final void setLineStrokeCap(Paint.Cap cap) {
        NullChecks.checkParameter("value", cap);
        this.strokeCap = cap;
        this.paint.setStrokeCap(cap);
    }

    public final void setLineThickness(float thickness) {
        this.lineThickness = thickness;
        this.paint.setStrokeWidth(thickness);
    }

    public LineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask drops the attribute set.
    public LineView(Context context, AttributeSet attributeSet, int mask, int unused) {
        // The one-argument constructor passes mask 6, which has bit 2 set and so drops the
        // attributes; the two-argument one passes 4, which keeps them; defStyleAttr is always 0
        // here.
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public LineView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter("context", context);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        this.strokeCap = Paint.Cap.BUTT;
        this.lineColor = -16777216;
        this.lineThickness = c_2.o(1);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttributes.LINE_VIEW, defStyleAttr, 0);
        try {
            setLineColor(attributes.getColor(0, -16777216));
            setLineThickness(attributes.getDimension(2, 8.0f));
            this.lineLength = attributes.getDimension(1, 0.0f);
        } finally {
            // The TypedArray is recycled even if a read throws.
            attributes.recycle();
        }
    }
}
