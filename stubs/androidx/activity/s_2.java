package androidx.activity;

import android.view.View;
import android.view.Window;

/** Obfuscated name of androidx.activity.EdgeToEdgeApi29 (the served library's own pick from this API level up): a = its setUp. */
public final class s_2 implements t_2 {
    private final EdgeToEdgeImpl impl = android.os.Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : new EdgeToEdgeApi29();

    @Override
    public void a(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        impl.setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
    }
}
