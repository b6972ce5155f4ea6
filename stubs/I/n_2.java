package I;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** Obfuscated androidx.core.app.NotificationCompat.Action(icon, title, intent): the real action. */
public final class n_2 extends NotificationCompat.Action {
    public n_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
