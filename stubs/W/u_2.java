package W;

import android.view.View;

/** Obfuscated androidx.core.view.OnApplyWindowInsetsListener: i = onApplyWindowInsets (W.L_2.m registers it). */
public interface u_2 {
    B0_2 i(View view, B0_2 insets);
}
