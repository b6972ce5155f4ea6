package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import s6.l_2;

/** Obfuscated lambda of androidx.activity.SystemBarStyle.Companion.auto: A = the default detectDarkMode (night UI mode). */
public final class E_2 {
    public static final l_2 A = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;

    private E_2() {
    }
}
