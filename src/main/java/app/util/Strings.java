package app.util;

import android.content.Context;

/** Text helpers of the app. */
public final class Strings {
    private Strings() {
    }

    /** Escapes the LIKE wildcards (and the escape character, a backslash) so the text matches as typed. */
    public static String escapeLike(String text) {
        return text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
