package M;

import androidx.core.graphics.Insets;

/** androidx.core.graphics.Insets under its R8 names: a/b/c/d = left/top/right/bottom, e = Insets.NONE. */
public final class c_2 {
    public static final c_2 e = new c_2(Insets.NONE);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public c_2(Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 that = (c_2) other;
        return a == that.a && b == that.b && c == that.c && d == that.d;
    }

    @Override
    public int hashCode() {
        return Insets.of(a, b, c, d).hashCode();
    }
}
