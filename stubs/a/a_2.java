package a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Spanned;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

/**
 * R8-merged static helpers, as the decompiled code calls them: J = ContextCompat.getColor,
 * j = closeFinally of an AutoCloseable, t = FirebaseRemoteConfig.getInstance() (its stand-in P5.c_2),
 * x = POST_NOTIFICATIONS granted, M = HtmlCompat.fromHtml (legacy mode).
 */
public final class a_2 {
    private a_2() {
    }

    public static int J(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void j(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static P5.c_2 t() {
        return P5.c_2.getInstance();
    }

    public static boolean x(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
                == PackageManager.PERMISSION_GRANTED;
    }

    public static Spanned M(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
