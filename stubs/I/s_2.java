package I;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Obfuscated androidx.core.app.NotificationCompat.Builder whose fields the decompiled code fills directly
 * (e/f = content title/text, g = content intent, i = priority, n = color, b = actions, q = the base
 * notification whose icon is set); a() = build() hands them on to the real builder.
 */
public final class s_2 {
    private final Context context;
    private final String channelId;
    private r style;
    private boolean autoCancel;

    public final ArrayList<NotificationCompat.Action> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int i;
    public int n;
    public final Notification q = new Notification();

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** setStyle. */
    public void e(r style) {
        this.style = style;
    }

    /** setAutoCancel(true). */
    public void c() {
        autoCancel = true;
    }

    /** build(). */
    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(i)
                .setColor(n)
                .setAutoCancel(autoCancel);
        if (q.icon != 0) {
            builder.setSmallIcon(q.icon);
        }
        for (NotificationCompat.Action action : b) {
            builder.addAction(action);
        }
        if (style != null) {
            if (style.A != null) {
                style.setBigContentTitle(style.A);
            }
            if (style.B != null) {
                style.setSummaryText(style.B);
            }
            builder.setStyle(style);
        }
        return builder.build();
    }
}
