package W;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Obfuscated androidx.core.view.ViewCompat helper: c = requestApplyInsets. */
public final class J_2 {
    private J_2() {
    }

    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
