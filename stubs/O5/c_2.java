package O5;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Obfuscated R8 lambda group. Kind 17 = androidx.core.splashscreen.SplashScreen.Impl (core-splashscreen is
 * not served here): G() = install(), which moves the activity from its splash theme to the theme named by
 * its postSplashScreenTheme attribute, if the app's resources declare one. Kind 26 = the success listener
 * of a consent-information retry (UMP stand-in): r() clears the retry-in-progress flag.
 */
public class c_2 implements D0.m_2 {
    private final int kind;
    private final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** SplashScreen.Impl.install(). */
    public void G() {
        if (kind != 17) {
            throw new IllegalStateException("O5.c_2 kind " + kind + " has no install()");
        }
        Activity activity = (Activity) target;
        Resources.Theme theme = activity.getTheme();
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /** OnConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess() of the retry request. */
    @Override
    public void r() {
        if (kind != 26) {
            throw new IllegalStateException("O5.c_2 kind " + kind + " is no consent-update listener");
        }
        ((b4.S_2) target).c(false);
    }
}
