package C0;

/**
 * Stand-in for androidx.palette.graphics.Palette.Swatch (palette library not served), as the decompiled
 * code reads it: d = the swatch's RGB colour.
 */
public final class g_2 {
    public final int d;

    public g_2(int rgb) {
        this.d = rgb;
    }
}
