package I;

import android.app.Notification;

/** Obfuscated NotificationManagerCompat.NotifyTask(packageName, notification), for the app's notification id 1, no tag. */
public final class x_2 {
    final String packageName;
    final Notification notification;

    public x_2(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
