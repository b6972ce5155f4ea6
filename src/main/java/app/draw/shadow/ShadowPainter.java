/*
 * Holds the colors, gradient stops and paints for drawing a shadow from one base color.
 * setBaseColor derives three alpha levels of that color and loads the strongest into shadowPaint.
 * The static stop arrays pair with color arrays of equal size, three entries for edges and four
 * for corners.
 */
package app.draw.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public static final float[] EDGE_POSITIONS;

    public static final float[] CORNER_POSITIONS;

    public static final int[] EDGE_COLORS;

    public static final int[] CORNER_COLORS;

    public int startColor;

    public int middleColor;

    public int endColor;

    public final Paint fillPaint;

    public final Path path = new Path();

    public final Paint transparentPaint = new Paint();

    public final Paint shadowPaint = new Paint();

    public final Paint secondFillPaint;

    static {
        float[] edgePositions = new float[3];
        edgePositions[0] = 0.0f;
        edgePositions[1] = 0.5f;
        edgePositions[2] = 1.0f;
        EDGE_POSITIONS = edgePositions;
        // Corner stops repeat 0, so the first two corner colors both sit at the start of the
        // gradient.
        float[] cornerPositions = new float[4];
        cornerPositions[0] = 0.0f;
        cornerPositions[1] = 0.0f;
        cornerPositions[2] = 0.5f;
        cornerPositions[3] = 1.0f;
        CORNER_POSITIONS = cornerPositions;
        EDGE_COLORS = new int[3];
        CORNER_COLORS = new int[4];
    }

    /**
     * Field initializers run before this body, so shadowPaint already exists when setBaseColor
     * uses it.
     */
    public ShadowPainter() {
        setBaseColor(-16777216);
        this.transparentPaint.setColor(0);
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copied after setStyle, so the second paint is also a fill paint.
        this.secondFillPaint = new Paint(paint);
    }

    public final void setBaseColor(int color) {
        // Alpha falls from 68 to 20 to 0 out of 255 while the RGB stays the base color's, fading
        // from start to end.
        this.startColor = ColorUtils.setAlphaComponent(color, 68);
        this.middleColor = ColorUtils.setAlphaComponent(color, 20);
        this.endColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.startColor);
    }
}
