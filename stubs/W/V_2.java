package W;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Obfuscated androidx.core.view.ViewCompat: n = onApplyWindowInsets, u = setBackgroundTintList,
 * a = its static WeakHashMap of view tags (read only to trigger class initialisation).
 */
public final class V_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private V_2() {
    }

    public static B0_2 n(View view, B0_2 insets) {
        return new B0_2(ViewCompat.onApplyWindowInsets(view, insets.compat));
    }

    public static void u(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
