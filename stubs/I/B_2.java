package I;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Obfuscated androidx.core.app.NotificationManagerCompat, as the decompiled code reaches into it:
 * a = context, b = the platform NotificationManager, a() = areNotificationsEnabled(),
 * f = the side-channel lock, g = the side-channel manager.
 */
public final class B_2 {
    public static final Object f = new Object();
    public static A_2 g;

    public final Context a;
    public final NotificationManager b;

    public B_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean a() {
        return NotificationManagerCompat.from(a).areNotificationsEnabled();
    }
}
