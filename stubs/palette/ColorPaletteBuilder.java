package palette;

import android.graphics.Bitmap;

/** Stand-in for androidx.palette.graphics.Palette.Builder(bitmap) (library not served): holds the bitmap. */
public final class ColorPaletteBuilder {
    public final Bitmap bitmap;

    public ColorPaletteBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    ColorPalette generate() {
        return new ColorPalette(bitmap);
    }
}
