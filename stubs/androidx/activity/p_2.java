package androidx.activity;

import android.view.View;
import android.view.Window;

/** Obfuscated name of androidx.activity.EdgeToEdgeBase (the served library's own pick from this API level up): a = its setUp. */
public final class p_2 implements t_2 {
    private final EdgeToEdgeImpl impl = android.os.Build.VERSION.SDK_INT >= 21 ? new EdgeToEdgeApi21() : new EdgeToEdgeBase();

    @Override
    public void a(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        impl.setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
    }
}
