package androidx.activity;

import android.view.View;
import android.view.Window;

/** Obfuscated name of androidx.activity.EdgeToEdgeApi23 (the served library's own pick from this API level up): a = its setUp. */
public final class q_2 implements t_2 {
    private final EdgeToEdgeImpl impl = new EdgeToEdgeApi23();

    @Override
    public void a(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        impl.setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
    }
}
