package androidx.activity;

import android.view.View;
import android.view.Window;

/** Obfuscated name of androidx.activity.EdgeToEdgeImpl, as the decompiled code calls it: a = setUp. */
public interface t_2 {
    void a(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
