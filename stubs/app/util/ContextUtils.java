package app.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.color.MaterialColors;

/** Merged helpers: areNotificationsEnabled = NotificationManagerCompat's; resolveColor = MaterialColors.getColor of a theme attribute. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, ContextUtils.class.getCanonicalName());
    }
}
