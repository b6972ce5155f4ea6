package palette;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import C0.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.palette.graphics.Palette (the palette library is not served here; also spelled
 * C0.h_2): the result of a palette generation for a bitmap. a = its swatches (C0.g_2), the most common
 * colours of the bitmap scaled to at most 112x112 px, quantised to 5 bits a channel, without near-black,
 * near-white and the skin-tone line (Palette's default filter), most populous first, at most 16.
 */
public final class ColorPalette {
    public final List<g_2> a;

    ColorPalette(Bitmap bitmap) {
        a = Collections.unmodifiableList(swatchesOf(bitmap));
    }

    private static List<g_2> swatchesOf(Bitmap bitmap) {
        List<g_2> swatches = new ArrayList<>();
        if (bitmap == null) {
            return swatches;
        }
        Bitmap scaled = bitmap;
        int area = bitmap.getWidth() * bitmap.getHeight();
        int maxArea = 112 * 112;
        if (area > maxArea) {
            double scale = Math.sqrt(maxArea / (double) area);
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.ceil(bitmap.getWidth() * scale)),
                    Math.max(1, (int) Math.ceil(bitmap.getHeight() * scale)), false);
        }
        int width = scaled.getWidth();
        int height = scaled.getHeight();
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] histogram = new int[1 << 15];
        for (int pixel : pixels) {
            int r = Color.red(pixel) >> 3;
            int g = Color.green(pixel) >> 3;
            int b = Color.blue(pixel) >> 3;
            histogram[(r << 10) | (g << 5) | b]++;
        }
        List<int[]> kept = new ArrayList<>();
        float[] hsl = new float[3];
        for (int color = 0; color < histogram.length; color++) {
            if (histogram[color] == 0) {
                continue;
            }
            int rgb = Color.rgb(expand(color >> 10), expand((color >> 5) & 31), expand(color & 31));
            ColorUtils.colorToHSL(rgb, hsl);
            boolean black = hsl[2] <= 0.05f;
            boolean white = hsl[2] >= 0.95f;
            boolean redILine = hsl[0] >= 10f && hsl[0] <= 37f && hsl[1] <= 0.82f;
            if (!black && !white && !redILine) {
                kept.add(new int[] {rgb, histogram[color]});
            }
        }
        Collections.sort(kept, (x, y) -> Integer.compare(y[1], x[1]));
        for (int i = 0; i < kept.size() && i < 16; i++) {
            swatches.add(new g_2(kept.get(i)[0]));
        }
        return swatches;
    }

    private static int expand(int fiveBits) {
        return (fiveBits << 3) | (fiveBits >> 2);
    }
}
