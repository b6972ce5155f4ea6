package T;

import android.app.Activity;

/** Obfuscated androidx.core.splashscreen.SplashScreen.Impl31 (core-splashscreen not served): install() as Impl's. */
public final class b_2 extends O5.c_2 {
    public b_2(Activity activity) {
        super(17, activity);
    }
}
