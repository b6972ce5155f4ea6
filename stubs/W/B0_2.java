package W;

import androidx.core.view.WindowInsetsCompat;

import M.c_2;

/**
 * Obfuscated androidx.core.view.WindowInsetsCompat, as the decompiled code reads it: a = its impl, whose
 * f(typeMask) = getInsets(typeMask) gives the insets under their R8 name (M.c_2); b = CONSUMED.
 * Wraps the real WindowInsetsCompat.
 */
public final class B0_2 {
    public static final B0_2 b = new B0_2(WindowInsetsCompat.CONSUMED);

    public final Impl a;
    final WindowInsetsCompat compat;

    public B0_2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new Impl(compat);
    }

    /** WindowInsetsCompat.Impl: f = getInsets. */
    public static final class Impl {
        private final WindowInsetsCompat compat;

        Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        public c_2 f(int typeMask) {
            return new c_2(compat.getInsets(typeMask));
        }
    }
}
