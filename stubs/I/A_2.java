package I;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Obfuscated NotificationManagerCompat.SideChannelManager(context): A = its handler. Side-channel listener
 * services cannot be bound here, so a queued NotifyTask is posted through the platform NotificationManager.
 */
public final class A_2 {
    public final Handler A;

    public A_2(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        A = new Handler(thread.getLooper(), message -> {
            if (message.what == 0 && message.obj instanceof x_2) {
                manager.notify(null, 1, ((x_2) message.obj).notification);
                return true;
            }
            return false;
        });
    }
}
