package app.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app may post notifications (POST_NOTIFICATIONS, asked for from API 33). */
public final class NotificationPermission {
    private NotificationPermission() {
    }

    public static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }
}
