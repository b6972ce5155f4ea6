package W;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Obfuscated androidx.core.view.ViewCompat helper: m = setOnApplyWindowInsetsListener (null removes it). */
public final class L_2 {
    private L_2() {
    }

    public static void m(View view, u_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener == null ? null
                : (v, insets) -> listener.i(v, new B0_2(insets)).compat);
    }
}
