package androidx.activity;

import android.view.View;
import android.view.Window;

/** Obfuscated name of androidx.activity.EdgeToEdgeApi26 (the served library's own pick from this API level up): a = its setUp. */
public final class r implements t_2 {
    private final EdgeToEdgeImpl impl = android.os.Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeApi26();

    @Override
    public void a(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        impl.setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark, navigationBarIsDark);
    }
}
