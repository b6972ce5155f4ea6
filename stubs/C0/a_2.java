package C0;

import androidx.core.graphics.ColorUtils;

import java.util.Comparator;

/**
 * Obfuscated R8 lambda group of Comparators; kind 13 orders the palette's RGB colours (Integers) for the
 * colour picker by luminance, darkest first.
 */
public final class a_2 implements Comparator<Object> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 13) {
            throw new IllegalStateException("C0.a_2 kind " + kind);
        }
        return Double.compare(ColorUtils.calculateLuminance((Integer) first),
                ColorUtils.calculateLuminance((Integer) second));
    }
}
